package pl.lanrator.ui.screens.coupons

import androidx.compose.runtime.State
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.components.shoppingMode.ShoppingMode

// Picks the shopping mode matching the current basket type and initializes the view model with it.
internal class CouponsListInitializer(
    private val viewModel: CouponsListViewModel,
    private val basketTypeState: State<BasketType?>,
) {
    suspend operator fun invoke() {
        // A basket type with no matching mode, or a null basket type, falls back to delivery.
        val initialShoppingMode = ShoppingMode.entries.firstOrNull {
            it.basketType == basketTypeState.value
        } ?: ShoppingMode.DELIVERY

        // The mode must be set before fetching, and the switch is updated only after the fetch has
        // been started.
        viewModel.init(shoppingMode = initialShoppingMode)
        viewModel.fetchData()
        viewModel.updateSwitchState(value = initialShoppingMode)
    }
}
