/*
 * Pairs a required product id with a nullable name that has a default.
 */
package pl.lanrator.data.offer

data class OfferWithPimCategory(
    val name: String? = "",
    val productId: String
)
