/*
 * Gson maps the JSON strings "4" and "5" to these two constants.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

enum class OfferRecomendationType {
  @SerializedName("4")
  FirstPlace,

  @SerializedName("5")
  FifthPlace,
}
