/*
 * Holds three nullable category ids and can be Java-serialized.
 */
package pl.lanrator.data.offer

import java.io.Serializable

data class OfferPimCategories(
    val id1: String?,
    val id2: String?,
    val id3: String?
) : Serializable
