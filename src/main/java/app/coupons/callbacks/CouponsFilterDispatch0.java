package app.coupons.callbacks;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.coupons.CouponsOnlineFilter;

/**
 * Selectors 0 to 5 have their own filter action; 6 and every value beyond it run categoriesMethod.
 */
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
        switch (selector) {
            case 0:
                return CouponsOnlineFilter.searchMethod(filter);
            case 1:
                return CouponsOnlineFilter.sortMethod(filter);
            case 2:
                return CouponsOnlineFilter.showOnlyMethod(filter);
            case 3:
                return CouponsOnlineFilter.expiryDateMethod(filter);
            case 4:
                return CouponsOnlineFilter.manufacturerMethod(filter);
            case 5:
                return CouponsOnlineFilter.brandMethod(filter);
            default:
                return CouponsOnlineFilter.categoriesMethod(filter);
        }
    }
}
