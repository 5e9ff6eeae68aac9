/*
 * Sets the basket go-back flag, waits 500 ms, then pops the navigation stack until a BasketScreen
 * is on top.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.basket.BasketScreen

suspend fun hideBasketAndPopUntil(
    navigator: HurtNavigator,
    basketGoBackChecked: MutableState<Boolean>
) {
    basketGoBackChecked.value = true
    delay(500)
    navigator.popUntil { screen ->
        screen is BasketScreen
    }
}
