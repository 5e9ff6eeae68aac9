/*
 * Gson model holding a position's complaint details and its first and second appeals, each of
 * which may be null.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintPositionDetailHistory(
    @SerializedName("Complaint")
    val complaint: ComplaintDetailsAppeal? = null,
    @SerializedName("FirstAppeal")
    val firstAppeal: ComplaintDetailsAppeal? = null,
    @SerializedName("SecondAppeal")
    val secondAppeal: ComplaintDetailsAppeal? = null
)
