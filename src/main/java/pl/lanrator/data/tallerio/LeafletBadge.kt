/*
 * Holds a leaflet's badge text and color, read from the JSON keys Text and Color.
 */
package pl.lanrator.data.tallerio

import com.google.gson.annotations.SerializedName

data class LeafletBadge(
    @SerializedName("Text")
    val text: String? = null,

    @SerializedName("Color")
    val color: String? = null
)
