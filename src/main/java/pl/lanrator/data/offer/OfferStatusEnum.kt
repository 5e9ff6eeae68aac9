/*
 * Progress of an offer request as Gson reads it. The wire value BRAK becomes NO_OFFER, which
 * OfferStatus treats as an error.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

enum class OfferStatusEnum {
    @SerializedName("IN_PROGRESS")
    IN_PROGRESS,
    @SerializedName("DONE")
    DONE,
    @SerializedName("BRAK")
    NO_OFFER,
}
