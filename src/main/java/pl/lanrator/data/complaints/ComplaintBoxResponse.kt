/*
 * Gson model of the complaints response, plus an autoIncrement field with no JSON name.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintBoxResponse(
    val autoIncrement: Int = 0,
    @SerializedName("Complaints") val complaintBoxOuter: ComplaintItems?,
    @SerializedName("ComplaintsInProgressCount") val complaintBoxInProgressCount: Int? = 0
)
