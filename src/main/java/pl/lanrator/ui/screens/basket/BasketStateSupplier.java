/*
 * Wraps one MutableState and, on invoke, passes it to one of ten calls picked by index. Index 0
 * goes to BasketScreen$Content$13$1, and the rest go to BasketScreen$Content$16.
 */
package pl.lanrator.ui.screens.basket;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/** @noinspection unused*/
public final
class
BasketStateSupplier implements Function0<Object> {
    @Override
    public final Object invoke() {
        // Indexes 0 to 8 each select one call. Index 9 and any value outside 0 to 9 select
        // toggleState, so a wrong index runs toggleState instead of throwing.
        return switch (index) {
            case 0 -> BasketScreen$Content$13$1.updateState(state);
            case 1 -> BasketScreen$Content$16.showDialog(state);
            case 2 -> BasketScreen$Content$16.hideDialog(state);
            case 3 -> BasketScreen$Content$16.showConfirmDialog(state);
            case 4 -> BasketScreen$Content$16.hideConfirmDialog(state);
            case 5 -> BasketScreen$Content$16.showInfoDialog(state);
            case 6 -> BasketScreen$Content$16.hideInfoDialog(state);
            case 7 -> BasketScreen$Content$16.expandSection(state);
            case 8 -> BasketScreen$Content$16.collapseSection(state);
            default -> BasketScreen$Content$16.toggleState(state);
        };
    }

    public BasketStateSupplier(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    public final int index;

    public final MutableState state;
}
