/*
 * A coupon-screen action over one untyped value. Selector 0 sets the view model's showLoader state
 * to true; any other selector pushes a new OfferScreen onto the navigator.
 */
package pl.lanrator.ui.screens.coupons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.offer.OfferScreen;

// Kotlin lambdas: CouponsListScreen$Content$5.showLoader and CouponsListScreen$Content$6.openOfferScreen
public final class CouponsListNavigation implements Function0 {
    public final int selector;
    public final Object value;

    public CouponsListNavigation(Object object, int n) {
        this.selector = n;
        // The value's type must match the selector; only the cast at invoke checks it.
        this.value = object;
    }

    @Override
    public final Object invoke() {
        // Each default-branch invoke pushes a fresh OfferScreen, so two taps push two screens.
        switch (this.selector) {
            case 0: {
                ((CouponsListViewModel)this.value).getShowLoader().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
        ((HurtNavigator)this.value).push(new OfferScreen());
        return Unit.INSTANCE;
    }
}
