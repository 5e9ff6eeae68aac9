/*
 * Exposes one property of a CouponsOnlineFilter as a no-argument Kotlin function, with the
 * selector set at construction choosing which getter invoke() reads.
 */
package pl.lanrator.ui.screens.coupons;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.coupons.CouponsOnlineFilter;

public final class CouponsFilterDispatch0 implements Function0 {
    // picks which action invoke() forwards to
    public final int selector;
    public final CouponsOnlineFilter filter;

    public CouponsFilterDispatch0(CouponsOnlineFilter filter, int selector) {
        this.selector = selector;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        // Each call reads the getter again and returns what it yields at that moment; selectors 0
        // to 5 pick a getter and any other value returns getCategories().
        switch (selector) {
            case 0:
                return filter.getSearchMethod();
            case 1:
                return filter.getSort();
            case 2:
                return filter.getShowOnly();
            case 3:
                return filter.getExpiryDate();
            case 4:
                return filter.getManufacturer();
            case 5:
                return filter.getBrand();
            default:
                return filter.getCategories();
        }
    }
}
