/*
 * Holds a named search group and its values, read from JSON by Gson.
 */
package pl.lanrator.data.tallerio

import com.google.gson.annotations.SerializedName

data class SearchData(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Values")
    val values: List<Data>? = null
)
