/*
 * Click handler for a saved-order row: it raises the shared requestedNavigationToDetails flag
 * first and then pushes OrderSavedDetailsScreen for the order's id.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import androidx.compose.runtime.MutableState

import pl.lanrator.data.order.saved.SavedOrder
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.orderHistory.details.saved.OrderSavedDetailsScreen

class OrderSavedItemClick(
    private val navigator: HurtNavigator,
    private val order: SavedOrder,
    private val requestedNavigationToDetails: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        requestedNavigationToDetails.value = true
        navigator.push(OrderSavedDetailsScreen(order.id))
    }
}
