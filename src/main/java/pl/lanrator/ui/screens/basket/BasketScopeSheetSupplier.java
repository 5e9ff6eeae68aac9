/*
 * Pairs a CoroutineScope with a BottomSheetState and, on invoke, passes both to one of six
 * BasketScreen$Content$16 calls picked by the stored index. All fields are final, so one instance
 * always runs the same call on the same sheet.
 */
package pl.lanrator.ui.screens.basket;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

/** @noinspection unused*/
public final
class
BasketScopeSheetSupplier implements Function0<Object> {
    @Override
    public final Object invoke() {
        // Indexes 0 to 4 each select their own call. Index 5 and any out-of-range value, for
        // example 9 or -1, select hideSheet instead of failing.
        return switch (index) {
            case 0 -> BasketScreen$Content$16.expandSheet(scope, sheetState);
            case 1 -> BasketScreen$Content$16.collapseSheet(scope, sheetState);
            case 2 -> BasketScreen$Content$16.openSheet(scope, sheetState);
            case 3 -> BasketScreen$Content$16.closeSheet(scope, sheetState);
            case 4 -> BasketScreen$Content$16.showSheet(scope, sheetState);
            default -> BasketScreen$Content$16.hideSheet(scope, sheetState);
        };
    }

    public BasketScopeSheetSupplier(CoroutineScope scope, BottomSheetState sheetState, int index) {
        this.index = index;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    public final int index;

    public final CoroutineScope scope;

    public final BottomSheetState sheetState;
}
