/*
 * Request body for a header search. By default each instance gets its own PaginationOptions and an
 * empty search phrase.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

data class EstimatorFreshHeaderRequest(
        @SerializedName("paginationOptions") var paginationOptions: PaginationOptions? = PaginationOptions(),
        @SerializedName("searchPhrase") var searchPhrase: String? = "",
)
