/*
 * Gson data for a group of leaflet entries sharing one type and name, with every field nullable.
 */
package pl.lanrator.data.tallerio

import com.google.gson.annotations.SerializedName

data class LeafletBoxByType(
    @SerializedName("Type") val type: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Tallerio") val tallerio: List<LeafletDetails>? = null,
    @SerializedName("Count") val count: Int? = null,
)
