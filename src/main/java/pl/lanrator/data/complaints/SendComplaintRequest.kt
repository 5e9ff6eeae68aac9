/*
 * Gson-mapped complaint submission that bundles a transaction id, its complaint positions and the
 * ids of the attached photos.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class SendComplaintRequest (
    @SerializedName("TransactionId") val transactionId: String?,
    @SerializedName("Positions") val positions: List<SendComplaintPosition>?,
    @SerializedName("ImageIds") val imageIds: List<String>?
)
