/*
 * Pairs a sort field name with a sort direction, both strings defaulting to empty.
 */
package pl.lanrator.data.shoppingLists

import com.google.gson.annotations.SerializedName

data class ListSortOptions(
        @SerializedName("orderBy")
        val orderBy: String = "",
        @SerializedName("orderDir")
        val orderDir: String = ""
)
