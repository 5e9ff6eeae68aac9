/*
 * Holds a scope, the basket view model and a sheet state, and on invoke passes all three to one of
 * four BasketScreen$Content$16 calls picked by index. Each callee receives the scope first, then
 * the view model, then the sheet. The two constructors take the same three objects in different
 * orders, and the three-argument one fixes the index at 0.
 */
package pl.lanrator.ui.screens.basket;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

/** @noinspection unused*/
public final
class
BasketSheetLaunchSupplier implements Function0<Object> {
    @Override
    public final Object invoke() {
        // Only 0, 1 and 2 select their own call. Any other index, including 3 and negatives, falls
        // to saveAndHideSheet.
        return switch (index) {
            case 0 -> BasketScreen$Content$16.confirmAndHideSheet(scope, viewModel, sheetState);
            case 1 -> BasketScreen$Content$16.applyAndHideSheet(scope, viewModel, sheetState);
            case 2 -> BasketScreen$Content$16.deleteAndHideSheet(scope, viewModel, sheetState);
            default -> BasketScreen$Content$16.saveAndHideSheet(scope, viewModel, sheetState);
        };
    }

    /**
     * Sets index to 0 with no parameter, so every instance made here runs confirmAndHideSheet.
     */
    public BasketSheetLaunchSupplier(CoroutineScope scope, BasketScreenViewModel viewModel, BottomSheetState sheetState) {
        this.index = 0;
        this.scope = scope;
        this.viewModel = viewModel;
        this.sheetState = sheetState;
    }

    /**
     * Takes the view model first plus an explicit index. Passing 0 here gives the same behaviour
     * as the three-argument constructor.
     */
    public BasketSheetLaunchSupplier(BasketScreenViewModel viewModel, CoroutineScope scope, BottomSheetState sheetState, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    public final int index;

    public final BasketScreenViewModel viewModel;

    public final CoroutineScope scope;

    public final BottomSheetState sheetState;
}
