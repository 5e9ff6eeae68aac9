/*
 * Groups complaint images by stage: the complaint itself, then the first and second appeals, with
 * each list nullable and null when absent.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintImages(
    @SerializedName("ComplaintImages")
    val complaintImages: List<ComplaintImage>? = null,
    @SerializedName("FirstAppealImages")
    val firstAppealImages: List<ComplaintImage>? = null,
    @SerializedName("SecondAppealImages")
    val secondAppealImages: List<ComplaintImage>? = null
)
