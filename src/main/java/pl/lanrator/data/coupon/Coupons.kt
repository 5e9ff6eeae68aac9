/*
 * Holds one page of coupons parsed by Gson from PascalCase JSON keys. Every parameter has a
 * default, so Kotlin generates a no-argument constructor, and keys missing from the JSON keep
 * these defaults.
 */
package pl.lanrator.data.coupon

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Coupons(
        @SerializedName("HasNextPage")
        var hasNextPage: Boolean?                             = false,
        @SerializedName("HasPreviousPage")
        var hasPreviousPage: Boolean?                         = false,
        @SerializedName("Items")
        var items: List<CouponItem>?                          = emptyList(),
        @SerializedName("PageIndex")
        var pageIndex: Int?                                   = null,
        @SerializedName("TotalCount")
        var totalCount: Int?                                  = null,
        @SerializedName("TotalPages")
        var totalPages: Int?                                  = null
) : Serializable
