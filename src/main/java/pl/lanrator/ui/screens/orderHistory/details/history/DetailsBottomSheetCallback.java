package pl.lanrator.ui.screens.orderHistory.details.history;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

/**
 * Bottom sheet actions run in the given scope. Variant 0 expands the sheet, 1 collapses it from
 * the positions list, and any other value collapses it from the shortages list.
 */
public final class DetailsBottomSheetCallback implements Function0 {
    public final int variant;
    public final BottomSheetState sheetState;
    public final CoroutineScope scope;

    public DetailsBottomSheetCallback(CoroutineScope coroutineScope, BottomSheetState bottomSheetState, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.sheetState = bottomSheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return OrderDetailsScreen$ContentWithData$15.expandSheetInScope(this.scope, this.sheetState);
            case 1:
                return OrderDetailsScreen$ContentWithData$16$3$5$itemsPositions$1$1$1.launchCollapse(this.scope, this.sheetState);
            default:
                return OrderDetailsScreen$ContentWithData$16$3$5$itemsShortages$1$1$1.launchCollapseSheet(this.scope, this.sheetState);
        }
    }
}
