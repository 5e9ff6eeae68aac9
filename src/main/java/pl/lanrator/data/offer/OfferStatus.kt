/*
 * Contractor offer status that Gson reads from KontrahentId and Status. IN_PROGRESS is the only
 * state that is neither finished nor an error.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class OfferStatus(
    @SerializedName("KontrahentId")
    var contractorId: String?,
    @SerializedName("Status")
    var status: OfferStatusEnum?,
) {
    val finished: Boolean
        get() = status == OfferStatusEnum.DONE
    /**
     * A null status counts as an error. Gson gives null when the field is missing or holds an
     * unknown enum name.
     */
    val finishedWithError: Boolean
        get() = status == OfferStatusEnum.NO_OFFER || status == null
}
