/*
 * Holds Gson-read "Categories" and "SearchResponse" lists of SearchData; each stays null when the
 * JSON omits it.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.tallerio.SearchData

data class FilterResponse (
    @SerializedName("Categories")
    val searchCategories: List<SearchData>? = null,
    @SerializedName("SearchResponse")
    val searchResponse: List<SearchData>? = null
    )
