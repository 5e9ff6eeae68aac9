/*
 * Suggestion text with its order, read by Gson; either may be null.
 */
package pl.lanrator.data.shoppingLists

import com.google.gson.annotations.SerializedName

data class SuggestionResponse(
    @SerializedName("Suggestion")
    val suggestion: String? = null,

    @SerializedName("Order")
    val order: Int? = null
)
