/*
 * Presents one DealsFilters lookup as a no-argument Kotlin function; invoke() passes the held
 * filters to the static helper the selector names and returns its result.
 */
package pl.lanrator.ui.screens.deals.list;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.deals.list.DealsFilters;

public final class DealsFiltersDispatch0 implements Function0 {
    // picks which action invoke() forwards to
    public final int selector;
    public final DealsFilters filters;

    public DealsFiltersDispatch0(DealsFilters filters, int selector) {
        this.selector = selector;
        this.filters = filters;
    }

    @Override
    public final Object invoke() {
        // 0 picks the date helper, 1 the status one, anything else categories.
        switch (selector) {
            case 0:
                return DealsFilters.dateMethod(filters);
            case 1:
                return DealsFilters.statusMethod(filters);
            default:
                return DealsFilters.categoriesMethod(filters);
        }
    }
}
