/*
 * Pops the navigator when the current basket type differs from the type captured on entry.
 */
package pl.lanrator.ui.screens.basket.summary

import androidx.compose.runtime.State
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.navigation.HurtNavigator

suspend fun popOnBasketTypeChange(
    basketType: State<BasketType>,
    basketTypeOnEnter: BasketType,
    navigator: HurtNavigator
) {
    if (basketType.value != basketTypeOnEnter) {
        navigator.pop()
    }
}
