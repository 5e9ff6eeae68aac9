package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

/**
 * Response walidacji produktów reklamacyjnych.
 */
data class ComplaintProductValidateResponse(
    @SerializedName("Success")           val success: Boolean?,
    @SerializedName("ValidationResults") val validationResults: List<ComplaintProductValidationResult>?
)
