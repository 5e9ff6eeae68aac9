/*
 * Gson model that groups complaint photo previews into article, label and temperature monitoring
 * lists.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

/**
 * The JSON key temp_monit fills temperatureMonitoring, and a missing list stays null.
 */
data class ComplaintPhotoPreviewResponse(
    @SerializedName("article")
    val article: List<ComplaintPhotoPreviewItem>? = null,
    @SerializedName("label")
    val label: List<ComplaintPhotoPreviewItem>? = null,
    @SerializedName("temp_monit")
    val temperatureMonitoring: List<ComplaintPhotoPreviewItem>? = null
)
