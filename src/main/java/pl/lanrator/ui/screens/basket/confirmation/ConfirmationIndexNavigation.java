package pl.lanrator.ui.screens.basket.confirmation;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.navigation.HurtNavigator;

/**
 * Integer callback that pops the navigator using the received value. The argument must be a
 * non-null Integer, or unboxing fails.
 */
public final class ConfirmationIndexNavigation implements Function1 {
    public final int kind;
    public final HurtNavigator navigator;

    public ConfirmationIndexNavigation(HurtNavigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int i = this.kind;
        int intValue = ((Integer) p0).intValue();
        // Only kind 0 selects the hall screen variant; every other value uses the default screen.
        switch (i) {
            case 0:
                return BasketConfirmationHallScreen$Content$2.popNavigator(this.navigator, intValue);
            default:
                return BasketConfirmationScreen$Content$3.popBack(this.navigator, intValue);
        }
    }
}
