/*
 * Gson model for one complaint photo preview; any field may be missing and stay null.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintPhotoPreviewItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("thumb")
    val thumb: String? = null
)
