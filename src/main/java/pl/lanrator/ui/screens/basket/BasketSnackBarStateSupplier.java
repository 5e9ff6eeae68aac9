/*
 * Binds the basket view model and one untyped value, and on invoke passes both to one of two
 * BasketScreen$Content$16 calls picked by index.
 */
package pl.lanrator.ui.screens.basket;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.snackabrs.ChangeUnitSnackBarViewModel;

/** @noinspection unused*/
public final
class
BasketSnackBarStateSupplier implements Function0<Object> {
    @Override
    public final Object invoke() {
        // The value must be a ChangeUnitSnackBarViewModel for index 0 and a Compose State for any
        // other index. Anything else makes the cast throw ClassCastException at invoke time.
        return switch (index) {
            case 0 -> BasketScreen$Content$16.undoUnitChange(viewModel, (ChangeUnitSnackBarViewModel) value);
            default -> BasketScreen$Content$16.applyUiState(viewModel, (State) value);
        };
    }

    public BasketSnackBarStateSupplier(BasketScreenViewModel viewModel, Object value, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.value = value;
    }

    public final int index;

    public final BasketScreenViewModel viewModel;

    public final Object value;
}
