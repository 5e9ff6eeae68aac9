/*
 * Gson-read payload carrying contractor id, business unit and branch, each left null when missing
 * from the JSON.
 */
package pl.lanrator.data.syncOffer

import com.google.gson.annotations.SerializedName

data class OfferOnDemandSocketResponse(
  @SerializedName("contractorId") val contractorId: String?,
  @SerializedName("businessUnit") val businessUnit: String?,
  @SerializedName("branch") val branch: String?
)
