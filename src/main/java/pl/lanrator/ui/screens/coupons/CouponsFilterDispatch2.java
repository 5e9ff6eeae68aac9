/*
 * Turns a selection count into the label shown for a coupon filter, reading the string resource
 * through the filter's application context.
 */
package pl.lanrator.ui.screens.coupons;

import kotlin.jvm.functions.Function2;

import pl.lanrator.R;
import pl.lanrator.ui.screens.coupons.CouponsOnlineFilter;

public final class CouponsFilterDispatch2 implements Function2 {
    // picks which filter invoke() forwards to
    public final int selector;
    public final CouponsOnlineFilter filter;

    public CouponsFilterDispatch2(CouponsOnlineFilter filter, int selector) {
        this.selector = selector;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object indexObject, Object labelObject) {
        int selector = this.selector;
        // The first argument must be an Integer and the second a String or null, or the casts
        // throw.
        int intValue = ((Integer) indexObject).intValue();
        String label = (String) labelObject;
        switch (selector) {
            case 0:
                // A count of 0 gives the empty string; a count of 3 is formatted as the text "3"
                // into coupon_filters_items_chosen.
                return intValue == 0 ? "" : filter.getApplicationContext().getString(R.string.coupon_filters_items_chosen, String.valueOf(intValue));
            default:
                return intValue == 0 ? "" : filter.getApplicationContext().getString(R.string.coupon_filters_items_chosen, String.valueOf(intValue));
        }
    }
}
