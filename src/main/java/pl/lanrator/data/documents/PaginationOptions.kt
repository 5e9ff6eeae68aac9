/*
 * Paging block sent inside DocumentsRequest. The defaults ask for up to 10,000 items from offset
 * zero, plus a total count.
 */
package pl.lanrator.data.documents

import com.google.gson.annotations.SerializedName

data class PaginationOptions(
    @SerializedName("Skip") val skip: Int = 0,
    @SerializedName("Size") val size: Int = 10_000,
    @SerializedName("GetTotalCount") val getTotalCount: Boolean = true,
)
