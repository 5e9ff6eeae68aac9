package pl.lanrator.ui.screens.coupons;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

// Kotlin lambdas: CouponsListScreen$Content$5.showLoader and CouponsListScreen$Content$6.openOfferScreen
public final class CouponsListNavigation implements Function0 {
    public final int selector;
    public final Object value;

    /**
     * Selector 0 expects a CouponsListViewModel, any other value a HurtNavigator.
     */
    public CouponsListNavigation(Object object, int n) {
        this.selector = n;
        this.value = object;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                return CouponsListScreen$Content$5.showLoader((CouponsListViewModel)this.value);
            }
        }
        return CouponsListScreen$Content$6.openOfferScreen((HurtNavigator)this.value);
    }
}
