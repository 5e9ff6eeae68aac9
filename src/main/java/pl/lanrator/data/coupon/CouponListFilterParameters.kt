/*
 * Request body that wraps a filter, a sort option and pagination. With no arguments it uses an
 * empty filter, the Default sort's apiValue and default pagination.
 */
package pl.lanrator.data.coupon

import com.google.gson.annotations.SerializedName

data class CouponListFilterParameters(
    @SerializedName("Filter") val filter: CouponListFilter = CouponListFilter(),
    @SerializedName("SortOptions") val couponSortOption: Int = CouponSortOptions.Default.apiValue,
    @SerializedName("PaginationOptions") val paginationOptions: PaginationOptions = PaginationOptions()
)
