/*
 * Describes one regulations document. Gson reads id, title, content and accepted from capitalised
 * JSON keys, while acceptDate, regulationsType and isSent use their plain field names.
 */
package pl.lanrator.data.regulations

import com.google.gson.annotations.SerializedName

data class Regulations(
    @SerializedName("Id")
    val id: Int? = 0,
    @SerializedName("Title")
    val title: String? = null,
    @SerializedName("Content")
    var content: String? = null,
    @SerializedName("Accepted")
    val accepted: Boolean? = false,
    var acceptDate: Long? = null,
    var regulationsType: RegulationsType? = null,
    var isSent: Boolean = false
)
