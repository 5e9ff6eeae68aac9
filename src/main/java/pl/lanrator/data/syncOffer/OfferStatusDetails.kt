/*
 * Holds an offer's date and status, read by Gson from capitalized JSON keys.
 */
package pl.lanrator.data.syncOffer

import com.google.gson.annotations.SerializedName

data class OfferStatusDetails(
  @SerializedName("OfferDate") val offerDate: Long,
  @SerializedName("Status") val status: String
)
