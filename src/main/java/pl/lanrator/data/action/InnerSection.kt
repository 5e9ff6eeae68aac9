/*
 * Describes one inner element read by Gson, with text, link, HTML, icon and ordering values plus
 * optional nested TableSettings; every field is nullable.
 */
package pl.lanrator.data.action

import com.google.gson.annotations.SerializedName

data class InnerSection(
    @SerializedName("type") val type: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("btnName") val buttonName: String? = null,
    @SerializedName("html") val html: String? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("active") val active: Int? = null,
    @SerializedName("tableSettings") val tableSettings: TableSettings? = null
)
