package pl.lanrator.data.coupon

import androidx.annotation.StringRes
import pl.lanrator.R
import pl.lanrator.domain.context
import pl.lanrator.domain.globalKoin

/** Sort order of the coupon list; apiValue is sent as SortOptions. */
enum class CouponSortOptions(val apiValue: Int, @StringRes val titleRes: Int) {
    Default(0, R.string.coupon_sort_by_default);

    val title: String get() = globalKoin.context.getString(titleRes)
}
