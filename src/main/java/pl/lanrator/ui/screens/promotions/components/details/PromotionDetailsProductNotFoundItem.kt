/*
 * Supplies the lazy-list item that shows a product-not-found message for the current search query.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import pl.lanrator.data.offer.Offer

@Suppress("FunctionName")
internal fun PromotionDetailsProductNotFoundItem(
    searchQueryValue: TextFieldValue,
    products: List<Offer>,
    headerState: MutableState<PromotionDetailsHeaderVisible>
): @Composable LazyItemScope.() -> Unit = {
    if (searchQueryValue.text.isNotEmpty() && headerState.value.search && products.isEmpty()) {
        // Shown only when the query is non-empty, the search section is expanded and no products
        // are left, so a query typed while search is collapsed shows nothing.
        PromotionDetailsProductNotFound(queryValue = searchQueryValue.text)
    }
}
