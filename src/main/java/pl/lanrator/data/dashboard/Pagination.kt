/*
 * Paging parameters under the keys "PageSize" and "Page", both null unless set.
 */
package pl.lanrator.data.dashboard

import com.google.gson.annotations.SerializedName

data class Pagination(
    @SerializedName("PageSize") val pageSize: Int? = null,
    @SerializedName("Page") val page: Int? = null
)
