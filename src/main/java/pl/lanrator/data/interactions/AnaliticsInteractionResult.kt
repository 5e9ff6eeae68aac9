/*
 * Holds the error strings a response carries under its errors key.
 */
package pl.lanrator.data.interactions

import com.google.gson.annotations.SerializedName

data class AnaliticsInteractionResult(
    @SerializedName("errors")
    val list: List<String>
)
