/*
 * Deal list query with a finished flag that defaults to false and an optional date range.
 */
package pl.lanrator.data.deals

data class DealsListRequest(
        val finished: Boolean = false,
        val dateFrom: Long? = null,
        val dateTo: Long? = null
)
