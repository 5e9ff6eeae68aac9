package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

/**
 * Each of the three category ids may be null when the source omits it.
 */
data class PimCategories(
    @SerializedName("Id1")
    val Id1: String?,
    @SerializedName("Id2")
    val Id2: String?,
    @SerializedName("Id3")
    val Id3: String?
)
