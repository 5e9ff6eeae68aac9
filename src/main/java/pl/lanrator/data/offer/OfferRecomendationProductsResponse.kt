/*
 * Gson binds the JSON keys "Type" and "Recommendations" here. Every parameter has a default, so
 * absent keys leave null and an empty list.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class OfferRecomendationProductsResponse(
  @SerializedName("Type")
  var type: OfferRecomendationType? = null,
  @SerializedName("Recommendations")
  var recommendations: List<OfferRecomendation> = emptyList()
)
