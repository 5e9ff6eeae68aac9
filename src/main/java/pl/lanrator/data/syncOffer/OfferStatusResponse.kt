package pl.lanrator.data.syncOffer

import com.google.gson.annotations.SerializedName

/**
 * id defaults to 0 because the JSON payload carries no id.
 */
class OfferStatusResponse(
  val id: Long = 0,
  @SerializedName("DeliveryOfferStatus") val deliveryOfferStatus: OfferStatusDetails?,
  @SerializedName("HallOfferStatus") val hallOfferStatus: OfferStatusDetails?
)
