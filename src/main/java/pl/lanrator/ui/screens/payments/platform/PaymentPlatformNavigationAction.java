package pl.lanrator.ui.screens.payments.platform;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

/**
 * Both variants close over the same navigator and differ only in which screen's back handler runs.
 */
public final class PaymentPlatformNavigationAction implements Function0 {
    public final int variant;
    public final HurtNavigator navigator;

    public PaymentPlatformNavigationAction(HurtNavigator hurtNavigator, int i) {
        this.variant = i;
        this.navigator = hurtNavigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PaymentPlatformScreen$Content$2.goBack(this.navigator);
            // Every variant except 0 falls through to this handler.
            default:
                return PaymentPlatformScreen$Content$2$1$3.goBack(this.navigator);
        }
    }
}
