/*
 * Lowers a basket line's count through the count config, then optionally asks the caller to show a
 * delete snack bar.
 */
package pl.lanrator.ui.screens.basket.components

import androidx.compose.runtime.MutableState
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.ui.screens.basket.data.BasketItemMeta

internal suspend fun deleteBasketProduct(
    config: BasketProductsCountConfig,
    meta: BasketItemMeta,
    removePricePart: MutableState<BasketItemMeta.BasketItemPricePart?>,
    showSnackBar: Boolean,
    onShowDeleteSnackBar: (changedCount: Int) -> Unit,
) {
    // The amount removed is the chosen price part's count, else the API base quantity, else zero;
    // for example, count 5 with base quantity 2 becomes 3.
    config.set(
        item = meta.offer,
        count = meta.item.count - (removePricePart.value?.count ?: meta.itemApi?.baseQuantity ?: 0.0),
        basketSource = BasketSource(BasketSource.ApiSource.BASKET),
    )

    if (showSnackBar) {
        onShowDeleteSnackBar(1)
    }
}
