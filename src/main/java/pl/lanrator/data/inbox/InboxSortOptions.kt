/*
 * Sort settings for inbox requests, nested under the "Sort" key; both fields are optional.
 */
package pl.lanrator.data.inbox

import com.google.gson.annotations.SerializedName

data class InboxSortOptions(
    @SerializedName("Direction")
    val direction: Int? = null,
    @SerializedName("OrderBy")
    val orderBy: String? = "",
)
