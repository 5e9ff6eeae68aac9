package pl.lanrator.ui.screens.shoppingLists.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import pl.lanrator.data.shoppingLists.ShoppingListProductsWithOffer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.screens.shoppingLists.components.ProductNotAvailableInCurrentBasket

/**
 * Marks a list item that has no offer in the current basket (it is shown through the other channel's offer).
 */
@Composable
fun SelectedOfferYellowMarker(basketType: State<BasketType>, offer: ShoppingListProductsWithOffer) {
    if (offer.offer == null) ProductNotAvailableInCurrentBasket(basketType = basketType.value)
}

/**
 * Outside edit mode: the box that picks the item for the basket, or the unavailability note.
 */
@Composable
fun AvailabilityEditBenefit(
    unavailable: Boolean,
    selected: Boolean,
    basketType: State<BasketType>,
    offer: ShoppingListProductsWithOffer,
    viewModel: ShoppingListViewModel,
) {
    if (unavailable || offer.offer == null) {
        if (offer.offer != null) ProductNotAvailableInCurrentBasket(basketType = basketType.value)
    } else {
        HurtCheckbox(
            checked = selected,
            onCheckedChange = { _, checked -> viewModel.setSelected(offer, checked) },
        )
    }
}

/**
 * In edit mode: marks the item for removal from the list.
 */
@Composable
fun OfferSelectEditButton(selected: Boolean, onClick: () -> Unit) {
    HurtCheckbox(
        checked = selected,
        onCheckedChange = { _, _ -> onClick() },
    )
}
