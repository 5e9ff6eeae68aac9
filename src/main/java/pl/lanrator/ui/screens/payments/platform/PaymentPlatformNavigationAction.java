/*
 * Wraps a navigator in a no-argument action. Invoking it pops the navigator once and returns Unit,
 * whatever the variant.
 */
package pl.lanrator.ui.screens.payments.platform;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class PaymentPlatformNavigationAction implements Function0 {
    public final int variant;
    public final HurtNavigator navigator;

    /**
     * The navigator is the only captured state, so each instance acts on the navigator it was
     * built with.
     */
    public PaymentPlatformNavigationAction(HurtNavigator hurtNavigator, int i) {
        this.variant = i;
        this.navigator = hurtNavigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.navigator.pop();
                return Unit.INSTANCE;
            default:
                this.navigator.pop();
                return Unit.INSTANCE;
        }
    }
}
