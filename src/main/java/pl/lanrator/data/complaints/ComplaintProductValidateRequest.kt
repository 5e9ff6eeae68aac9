/*
 * Gson-mapped body of complaint positions, a transaction id and image ids; with no defaults, each
 * constructor call must pass all three, possibly null.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintProductValidateRequest(
    @SerializedName("Positions")
    val positions: List<ComplaintProductValidateRequestItem>?,

    @SerializedName("TransactionId")
    val transactionId: String?,

    @SerializedName("ImageIds")
    val imageIds: List<String>?,
)
