/*
 * Carries permission flags decoded from JSON by Gson.
 */
package pl.lanrator.data.contractor

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the JSON keys, so renaming a property leaves its key unchanged; absent
 * keys stay false.
 */
data class Flags(
  @SerializedName("BasicOrdersAllowed")
  val isBaseBasketAllowed: Boolean? = false, // Zamówienia bazowe
  @SerializedName("SelfServiceAllowed")
  val isSelfServiceBasketAllowed: Boolean? = false, // Koszyk samoobsługowy
  @SerializedName("ClickAndCollect")
  val isClickAndCollectAllowed: Boolean? = false, // Odbiór osobisty
  @SerializedName("ComplaintsFresh")
  val isComplaintsFreshAllowed: Boolean? = false
)
