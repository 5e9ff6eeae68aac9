/*
 * Gson request body that describes the app version and the device. Each property maps to the JSON
 * key of the same name, and every field except appVersion may be null.
 */
package pl.lanrator.domain.synchronization.report

import com.google.gson.annotations.SerializedName

data class DownloadReportRequest(
    @SerializedName("appVersion")
    val appVersion: String,
    @SerializedName("operatingSystem")
    val operatingSystem: String?,
    @SerializedName("operatingSystemVersion")
    val operatingSystemVersion: String?,
    @SerializedName("manufacturer")
    val manufacturer: String?,
    @SerializedName("deviceModel")
    val deviceModel: String?,
    @SerializedName("deviceIdentifier")
    val deviceIdentifier: String?

)
