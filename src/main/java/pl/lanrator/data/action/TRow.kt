/*
 * One table row, holding its cell strings in order from "tData".
 */
package pl.lanrator.data.action

import com.google.gson.annotations.SerializedName

data class TRow (
 @SerializedName("tData") val tData: List<String>? = null
)
