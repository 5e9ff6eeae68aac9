/*
 * Binds a scope and two sheet states, and on invoke hands all three to one of two calls picked by
 * index, returning the callee's result.
 */
package pl.lanrator.ui.screens.basket;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

/** @noinspection unused*/
public final
class
BasketSheetPairSupplier implements Function0<Object> {
    @Override
    public final Object invoke() {
        // Index 0 goes to BasketScreen$Content$14, and every other index goes to
        // BasketScreen$Content$16. Both callees receive sheetState before secondSheetState, so the
        // constructor's argument order decides which sheet each callee treats as first.
        return switch (index) {
            case 0 -> BasketScreen$Content$14.switchSheets(scope, sheetState, secondSheetState);
            default -> BasketScreen$Content$16.swapSheets(scope, sheetState, secondSheetState);
        };
    }

    public BasketSheetPairSupplier(CoroutineScope scope, BottomSheetState sheetState, BottomSheetState secondSheetState, int index) {
        this.index = index;
        this.scope = scope;
        this.sheetState = sheetState;
        this.secondSheetState = secondSheetState;
    }

    public final int index;

    public final CoroutineScope scope;

    public final BottomSheetState sheetState;

    public final BottomSheetState secondSheetState;
}
