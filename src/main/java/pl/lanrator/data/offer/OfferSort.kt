/*
 * Sort options that Gson writes as orderBy and orderDir. Both default to null, and by default Gson
 * leaves null fields out of its output.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class OfferSort(
    @SerializedName("orderBy")
    val orderBy: String? = null,
    @SerializedName("orderDir")
    val orderDir: String? = null,
)
