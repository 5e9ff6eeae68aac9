/*
 * Acts as a no-argument Kotlin function that hands a captured coroutine scope, Filters and bottom
 * sheet state to one of two static launch helpers, chosen by kind.
 */
package pl.lanrator.ui.components.filters;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.domain.filters.Filters;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.filters.FilterFlatButtonKt;
import pl.lanrator.ui.components.filters.FilterFloatingButtonKt;

public final class FilterButtonAction implements Function0 {
    // 0: flat filter button, otherwise floating filter button.
    public final int kind;
    public final CoroutineScope scope;
    public final Filters filters;
    public final BottomSheetState sheetState;

    /**
     * kind is taken as given; only 0 selects the flat button helper, and every other value selects
     * the floating one.
     */
    public FilterButtonAction(CoroutineScope scope, Filters filters, BottomSheetState sheetState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.filters = filters;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        // Both branches pass the same three values, so instances differ by kind only in which
        // helper receives them.
        switch (kind) {
            case 0:
                {
                    Filters filters = this.filters;
                    BottomSheetState sheetState = this.sheetState;
                    return FilterFlatButtonKt.launchResetAndExpand(scope, filters, sheetState);
                }
            default:
                {
                    Filters filters = this.filters;
                    BottomSheetState sheetState = this.sheetState;
                    return FilterFloatingButtonKt.launchFiltersSheet(scope, filters, sheetState);
                }
        }
    }
}
