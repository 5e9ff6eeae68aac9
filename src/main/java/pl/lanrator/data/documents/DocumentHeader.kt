/*
 * Holds one page of documents together with the paging counters read from PascalCase JSON keys.
 * Only items is required, and every paging field is nullable with a null default, so callers must
 * null-check them before paging.
 */
package pl.lanrator.data.documents

import com.google.gson.annotations.SerializedName

data class DocumentHeader(
    @SerializedName(value = "Items")
    val items: List<Document>,
    @SerializedName(value = "PageIndex")
    val pageIndex: Int? = null,
    @SerializedName(value = "TotalPages")
    val totalPages: Int? = null,
    @SerializedName(value = "TotalCount")
    val totalCount: Int? = null,
    @SerializedName(value = "HasPreviousPage")
    val hasPreviousPage: Boolean? = null,
    @SerializedName(value = "HasNextPage")
    val hasNextPage: Boolean? = null
)
