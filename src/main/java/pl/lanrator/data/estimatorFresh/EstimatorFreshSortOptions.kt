/*
 * Sort direction and field for requests; both default to empty strings rather than null.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

data class EstimatorFreshSortOptions(
    @SerializedName("OrderDir")
    val orderDir: String? = "",
    @SerializedName("OrderBy")
    val orderBy: String? = ""
)
