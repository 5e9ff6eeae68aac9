/*
 * Gson-mapped paging details for an inbox page; each field is nullable and defaults to null.
 */
package pl.lanrator.data.inbox

import com.google.gson.annotations.SerializedName

data class InboxPagination(
    @SerializedName("PageSize")
    val pageSize: Int? = null,
    @SerializedName("Page")
    val page: Int? = null,
    @SerializedName("TotalPages")
    val totalPages: Int? = null,
    @SerializedName("TotalCount")
    val totalCount: Int? = null
)
