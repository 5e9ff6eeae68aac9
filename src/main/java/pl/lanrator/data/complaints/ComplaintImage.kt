/*
 * Gson-mapped image entry with three nullable string variants, read from the None, Original and
 * Thumbnail keys.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintImage(
    @SerializedName("None")
    val none: String?,
    @SerializedName("Original")
    val original: String?,
    @SerializedName("Thumbnail")
    val thumbnail: String?
)
