/*
 * Gson-mapped search-hints reply, where each list is null if its capitalized JSON key is missing.
 */
package pl.lanrator.data.search

import com.google.gson.annotations.SerializedName

data class SearchHintsResponse(
    @SerializedName("Suggestions")
    val suggestions: List<Suggestion>? = null,
    @SerializedName("Recommendations")
    val recommendations: List<Recommendation>? = null
)
