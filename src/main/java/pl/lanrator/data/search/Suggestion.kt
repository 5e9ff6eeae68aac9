/*
 * Gson-mapped search suggestion, where two entries with the same phrase and category count as
 * equal.
 */
package pl.lanrator.data.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Suggestion(
    @SerializedName("Phrase")
    val phrase: String? = null,
    @SerializedName("CategoryName")
    val categoryName: String? = null,
    @SerializedName("ResultCount")
    val resultCount: Int? = null,
) : Serializable {
    // resultCount is left out of equality and hashing
    override fun equals(other: Any?): Boolean = (other is Suggestion).let { isSuggestion ->
        if (isSuggestion) {
            // This cast cannot fail, because isSuggestion has already checked the type.
            val suggestion = (other as Suggestion)
            suggestion.phrase == phrase && suggestion.categoryName == categoryName
        } else false
    }

    override fun hashCode(): Int {
        // Hashes the same two fields that equals compares: suggestions "tv"/null with counts 5 and
        // 9 are equal and hash alike.
        return listOf(phrase, categoryName).hashCode()
    }
}
