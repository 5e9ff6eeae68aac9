package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

/**
 * Zdjecia do reklamacji
 */
data class ComplaintPhotos(
    /** Orginalny URL zdjecia */
    @SerializedName("Original")
    val original: String?,

    /** URL miniatury zdjecia */
    @SerializedName("Thumbnail")
    val thumbnail: String?,
)
