/*
 * Offer list response; a missing Offer key leaves offerData empty, and size null.
 */
package pl.lanrator.data.salesRep.offer

import com.google.gson.annotations.SerializedName

data class SalesRepOfferResponse(
    @SerializedName("Offer") val offerData: List<SalesRepOffer> = emptyList(),
    @SerializedName("Size") val size: Int? = null
)
