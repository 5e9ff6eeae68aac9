/*
 * Binds a MutableState and a read-only State, and on invoke hands both, in that order, to one of
 * two BasketScreen$Content$16 calls.
 */
package pl.lanrator.ui.screens.basket;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/** @noinspection unused*/
public final
class
BasketStateToggleSupplier implements Function0<Object> {
    @Override
    public final Object invoke() {
        // Index 0 selects toggleFromState, and all other values, including negatives, select
        // syncState.
        return switch (index) {
            case 0 -> BasketScreen$Content$16.toggleFromState(state, derivedState);
            default -> BasketScreen$Content$16.syncState(state, derivedState);
        };
    }

    public BasketStateToggleSupplier(MutableState state, State derivedState, int index) {
        this.index = index;
        this.state = state;
        this.derivedState = derivedState;
    }

    public final int index;

    public final MutableState state;

    public final State derivedState;
}
