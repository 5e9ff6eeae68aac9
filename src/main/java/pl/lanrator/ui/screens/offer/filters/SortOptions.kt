package pl.lanrator.ui.screens.offer.filters

import androidx.annotation.StringRes
import pl.lanrator.R
import pl.lanrator.domain.context
import pl.lanrator.domain.globalKoin

/** Sort order of the offer list; orderBy and orderDir are sent in the request's sort. */
enum class SortOptions(val orderBy: String?, val orderDir: String?, @StringRes val titleRes: Int, val iconRes: Int? = null) {
    DEFAULT(null, null, R.string.offer_sort_by_default),
    NAME_ASC("Name", "asc", R.string.offer_sort_by_name_asc),
    NAME_DESC("Name", "desc", R.string.offer_sort_by_name_desc),
    PRICE_ASC("Price", "asc", R.string.offer_sort_by_price_asc),
    PRICE_DESC("Price", "desc", R.string.offer_sort_by_price_desc);

    val displayText: String get() = globalKoin.context.getString(titleRes)
}
