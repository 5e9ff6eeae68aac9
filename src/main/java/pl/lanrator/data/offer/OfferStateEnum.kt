/*
 * Offer state as Gson maps it; the wire value BRAK maps to NO_OFFER.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

enum class OfferStateEnum {
    @SerializedName("OK")
    OK,
    @SerializedName("BRAK")
    NO_OFFER,
    @SerializedName("OLD")
    OLD,
}
