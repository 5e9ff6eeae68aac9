/*
 * Holds one stored record of server time sync state; every instance defaults to the fixed ID below
 * unless another is passed.
 */
package pl.lanrator.data.servertime

data class ServerTime(
    val id: Int = ID,
    val serverTime: Long? = null,
    val serverRequestDuration: Long? = null, // Duration of Last Request
    val lastSucccessfullSync: Long? = null,
    val lastTimeRunning: Long = -1,
    val lastTimeBoot: Long = -1,
    val correctionLocal: Long? = null,
    val correctionRunning: Long? = null,
) {
    companion object {
        const val ID = 69
    }
}
