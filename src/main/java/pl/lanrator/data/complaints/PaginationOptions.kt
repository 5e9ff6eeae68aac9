/*
 * Gson paging parameters defaulting to Skip 0, Size 10000 and GetTotalCount true; each field is
 * nullable.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class PaginationOptions(
    @SerializedName("Skip")
    val skip: Int? = 0,
    @SerializedName("Size")
    val size: Int? = 10000,
    @SerializedName("GetTotalCount")
    val getTotalCount: Boolean? = true
)
