package pl.lanrator.ui.screens.basket.confirmation;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

/**
 * Dispatches one of six zero-argument callbacks chosen by kind. The cast applied to navigator
 * depends on kind, so the pair passed at construction must match or invoke throws
 * ClassCastException.
 */
public final class ConfirmationNavigationAction implements Function0 {
    public final int kind;
    public final Object navigator;

    public ConfirmationNavigationAction(Object navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind other than 0 to 4 falls through to the default branch and treats navigator as a
        // MutableState.
        switch (kind) {
            case 0:
                return BasketConfirmationHallScreen$Content$2.replaceWithBasketScreen((HurtNavigator) this.navigator);
            case 1:
                return BasketConfirmationHallScreen$Content$4.pushBasketScreen((HurtNavigator) this.navigator);
            case 2:
                return BasketConfirmationScreen$Content$3.replaceWithBasketScreen((HurtNavigator) this.navigator);
            case 3:
                return BasketConfirmationScreen$Content$5.openOfferScreen((HurtNavigator) this.navigator);
            case 4:
                return BasketConfirmationScreen$Content$5.openOrderHistory((HurtNavigator) this.navigator);
            default:
                return BasketConfirmationScreen$Content$5.hideDialog((MutableState) this.navigator);
        }
    }
}
