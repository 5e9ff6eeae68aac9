/*
 * Contract for fetching a time value with its accuracy and fetch duration.
 */
package pl.lanrator.domain.time

interface NetworkTimeSource {
    suspend fun aquireTime(): NetworkTime

    class NetworkTime(
        val time: Long,
        private val accuracy: Long,
        val tookToAquire: Long
    )
}
