/*
 * Gson request body for an inbox query: the contractor id is required, while pagination, sort and
 * direction default to null.
 */
package pl.lanrator.data.inbox

import com.google.gson.annotations.SerializedName

data class InboxRequest(
    @SerializedName("contractorId")
    val contractorId: String,
    @SerializedName("Pagination")
    val pagination: InboxPagination? = null,
    @SerializedName("Sort")
    val sort: InboxSortOptions? = null,
    @SerializedName("Direction")
    val direction: Int? = null
)
