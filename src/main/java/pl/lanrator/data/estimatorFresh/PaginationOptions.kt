/*
 * Holds Gson paging settings that default to skip 0, size 9999 and getTotalCount false; each field
 * is nullable.
 */
package pl.lanrator.data.estimatorFresh

import com.google.gson.annotations.SerializedName

data class PaginationOptions(
    @SerializedName("skip") val skip: Int? = 0,
    @SerializedName("size") val size: Int? = 9999,
    @SerializedName("getTotalCount") val getTotalCount: Boolean? = false,
)
