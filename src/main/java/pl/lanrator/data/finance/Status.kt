/*
 * Payment status as id, display label and colour, filled by Gson from capitalized JSON keys;
 * missing keys stay null.
 */
package pl.lanrator.data.finance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Status(
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("Label")
    val label: String? = null,
    @SerializedName("Color")
    val color: String? = null,
) : Serializable
