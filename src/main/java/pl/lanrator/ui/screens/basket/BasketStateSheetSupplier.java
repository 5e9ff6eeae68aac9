/*
 * Captures the view model, a scope, a mutable Compose state, a read-only Compose state and a sheet
 * state. On invoke it passes all five, in that fixed order, to either confirmSelection or
 * cancelSelection on BasketScreen$Content$16.
 */
package pl.lanrator.ui.screens.basket;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

/** @noinspection unused*/
public final
class
BasketStateSheetSupplier implements Function0<Object> {
    @Override
    public final Object invoke() {
        // Both branches receive identical arguments in the same order. Only index 0 selects
        // confirmSelection; every other value, negative or large, selects cancelSelection.
        return switch (index) {
            case 0 -> BasketScreen$Content$16.confirmSelection(viewModel, scope, state, uiState, sheetState);
            default -> BasketScreen$Content$16.cancelSelection(viewModel, scope, state, uiState, sheetState);
        };
    }

    /**
     * Stores the references as given, with no null checks, so a null argument is only reached when
     * invoke passes it on.
     */
    public BasketStateSheetSupplier(BasketScreenViewModel viewModel, CoroutineScope scope, MutableState state, State uiState, BottomSheetState sheetState, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.scope = scope;
        this.state = state;
        this.uiState = uiState;
        this.sheetState = sheetState;
    }

    public final int index;

    public final BasketScreenViewModel viewModel;

    public final CoroutineScope scope;

    public final MutableState state;

    public final State uiState;

    public final BottomSheetState sheetState;
}
