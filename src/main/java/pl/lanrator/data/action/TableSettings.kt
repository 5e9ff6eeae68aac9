/*
 * Holds table styling options parsed by Gson, each property bound to a snake_case JSON key through
 * its SerializedName.
 */
package pl.lanrator.data.action

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; a missing key keeps its
 * default, while an explicit JSON null still sets null.
 */
data class TableSettings(
    @SerializedName("background_color")
    val backgroundColor: String? = null,
    @SerializedName("bold_headers")
    val boldHeaders: Boolean? = false,
    @SerializedName("italics_headers")
    val italicHeaders: Boolean? = false,
    @SerializedName("bold_value")
    val boldValue: Boolean? = false,
    @SerializedName("italics_value")
    val italicValue: Boolean? = false,
    @SerializedName("border")
    val border: Boolean? = false,
    @SerializedName("font_color")
    val fontColor: String? = null,
    @SerializedName("font_size_headers")
    val fontSizeHeaders: Int? = null,
    @SerializedName("font_size_value")
    val fontSizeValue: Int? = null,
    @SerializedName("above_table")
    val aboveTable: String? = null
)
