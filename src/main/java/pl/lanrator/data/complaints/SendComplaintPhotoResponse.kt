/*
 * Gson-mapped reply to a complaint photo upload, holding the image id and its URLs.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class SendComplaintPhotoResponse(
    @SerializedName("ImageId") val imageId: String?,
    @SerializedName("ImageUrls") val imageUrls: ComplaintPhotos?
)
