/*
 * Three nullable category ids that Gson fills from JSON keys Id1, Id2 and Id3.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class PimCategories(
    @SerializedName("Id1")
    val id1: String?,
    @SerializedName("Id2")
    val id2: String?,
    @SerializedName("Id3")
    val id3: String?
)
