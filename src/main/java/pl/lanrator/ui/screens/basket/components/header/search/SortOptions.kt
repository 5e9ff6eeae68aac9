package pl.lanrator.ui.screens.basket.components.header.search

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import pl.lanrator.R
import pl.lanrator.data.basket.api.CartList

/**
 * The sort orders offered in the basket header, in menu order; sort is the order passed to the
 * basket filters.
 */
enum class SortOptions(val sort: CartList.Sort, @DrawableRes val iconRes: Int, @StringRes val displayText: Int) {
    DATE_ADDED(CartList.Sort.dateAdded, R.drawable.icon_sort_clock, R.string.basket_sort_by_date_added),
    NAME_ASC(CartList.Sort.nameAsc, R.drawable.icon_alphabetically, R.string.offer_sort_by_name_asc),
    NAME_DESC(CartList.Sort.nameDesc, R.drawable.icon_alphabetically_desc, R.string.offer_sort_by_name_desc),
    PRICE_ASC(CartList.Sort.priceAsc, R.drawable.icon_arrow_up, R.string.offer_sort_by_price_asc),
    PRICE_DESC(CartList.Sort.priceDesc, R.drawable.icon_arrow_down_sort, R.string.offer_sort_by_price_desc),
}
