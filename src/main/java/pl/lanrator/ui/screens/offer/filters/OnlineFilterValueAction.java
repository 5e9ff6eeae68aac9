/*
 * Formats chosen filter items for a captured OfferOnlineFilters as a callback of an Integer and a
 * String; variant 0 goes to the Brand helper, any other value to the Manufacturer helper.
 */
package pl.lanrator.ui.screens.offer.filters;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.offer.filters.OfferOnlineFilters;

public final class OnlineFilterValueAction implements Function2 {
    public final int variant;
    public final OfferOnlineFilters filters;

    public OnlineFilterValueAction(OfferOnlineFilters filters, int variant) {
        this.variant = variant;
        this.filters = filters;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object index, Object label) {
        int i = this.variant;
        // Unboxed before the branch, so a null first argument throws NullPointerException
        // whichever variant is set.
        int intValue = ((Integer) index).intValue();

        String text = (String) label;
        if (i != 0) {
            return OfferOnlineFilters.Manufacturer.chosenItemsText(this.filters, intValue, text);
        }
        return OfferOnlineFilters.Brand.describeChosen(this.filters, intValue, text);
    }
}
