/*
 * Pairs a MutableState with the basket view model. The constructor used fixes the index, and so
 * fixes which BasketScreen$Content$16 call invoke makes.
 */
package pl.lanrator.ui.screens.basket;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/** @noinspection unused*/
public final
class
BasketStateViewModelSupplier implements Function0<Object> {
    @Override
    public final Object invoke() {
        return switch (index) {
            case 0 -> BasketScreen$Content$16.applyState(state, viewModel);
            default -> BasketScreen$Content$16.submitState(state, viewModel);
        };
    }

    /**
     * Passing the state first sets index 0, so invoke runs applyState.
     */
    public BasketStateViewModelSupplier(MutableState state, BasketScreenViewModel viewModel) {
        this.index = 0;
        this.state = state;
        this.viewModel = viewModel;
    }

    /**
     * Passing the view model first sets index 1, so invoke runs submitState. Both calls still
     * receive the state before the view model.
     */
    public BasketStateViewModelSupplier(BasketScreenViewModel viewModel, MutableState state) {
        this.index = 1;
        this.viewModel = viewModel;
        this.state = state;
    }

    public final int index;

    public final MutableState state;

    public final BasketScreenViewModel viewModel;
}
