/*
 * Carries one page of complaint documents read by Gson, together with paging data: page index,
 * page and item totals, and previous/next flags.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a payload missing any key still maps, leaving that field null.
 */
data class ComplaintDocumentResponse(
    @SerializedName("Items")
    val items: List<ComplaintDocument>? = null,
    @SerializedName("PageIndex")
    val pageIndex: Int? = null,
    @SerializedName("TotalPages")
    val totalPages: Int? = null,
    @SerializedName("TotalCount")
    val totalCount: Int? = null,
    @SerializedName("HasPreviousPage")
    val hasPreviousPage: Boolean? = null,
    @SerializedName("HasNextPage")
    val hasNextPage: Boolean? = null,
)
