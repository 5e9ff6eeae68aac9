/*
 * Pairs a required client id with an optional deal id that defaults to null.
 */
package pl.lanrator.data.deals

data class DealLastOpened(
    val clientId: String,
    val dealId: String? = null
)
