/*
 * Wraps the Items JSON list of complaint boxes, with an empty list as the default.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintItems(
    @SerializedName("Items")
    val complaints: List<ComplaintBox>? = emptyList()
)
