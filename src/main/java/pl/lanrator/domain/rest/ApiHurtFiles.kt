/*
 * Uploads one complaint photo as a multipart POST, combining six text parts with the image part
 * into a single request.
 */
package pl.lanrator.domain.rest

import okhttp3.MultipartBody
import okhttp3.RequestBody
import pl.lanrator.data.complaints.SendComplaintPhotoResponse
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiHurtFiles {
    @Multipart
    @POST("v2/Complaint/images")
    @Headers("Cache-Control: no-cache, Content-Type: multipart/form-data")
    suspend fun sendComplaintPhoto(
        @Part("PhotoType") photoType: RequestBody,
        @Part("ProductId") productId: RequestBody,
        @Part("TransactionId") transactionId: RequestBody,
        @Part("AttachmentType") attachmentType: RequestBody,
        @Part("Symbol") symbol: RequestBody,
        @Part("IsFresh") isFresh: RequestBody,
        @Part image : MultipartBody.Part
    ): SendComplaintPhotoResponse?
}
