package pl.lanrator.data.offer

import java.io.Serializable

/**
 * Serializable so it can be passed inside a Bundle or Intent; all three ids may be null.
 */
data class OfferPimCategories(
    val Id1: String?,
    val Id2: String?,
    val Id3: String?
) : Serializable
