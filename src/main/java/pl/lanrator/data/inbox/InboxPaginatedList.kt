/*
 * One Gson-mapped inbox page: a nullable message list and optional pagination data.
 */
package pl.lanrator.data.inbox

import com.google.gson.annotations.SerializedName

data class InboxPaginatedList(
    @SerializedName("Messages")
    val items: List<InboxItem>?,
    @SerializedName("Pagination")
    val pagination: InboxPagination? = null
)
