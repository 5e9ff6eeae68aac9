/*
 * Holds bold, italic and font-size text options that Gson maps from snake_case JSON keys.
 */
package pl.lanrator.data.action

import com.google.gson.annotations.SerializedName

data class TextStyle(
    @SerializedName("text_bold")
    val textBold: Boolean? = false,
    @SerializedName("text_italic")
    val textItalic: Boolean? = false,
    @SerializedName("text_font_size")
    val textSize: Int? = null
)
