/*
 * A two-argument callback that writes a fixed AddToBasketDetails into a shared MutableState
 * whenever an option is chosen, which marks that option as the current selection.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BottomSheetCheckboxHandler implements Function2 {
    public final MutableState state;
    public final AddToBasketDetails details;
    public final int $id;

    /**
     * The two constructors differ only in parameter order and set $id to 0 or 1. Both branches of
     * invoke store details, so either constructor gives the same result.
     */
    public BottomSheetCheckboxHandler(MutableState state, AddToBasketDetails details) {
        this.$id = 0;
        this.state = state;
        this.details = details;
    }

    public BottomSheetCheckboxHandler(AddToBasketDetails details, MutableState state) {
        this.$id = 1;
        this.details = details;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                // Picking an option only records it (both arguments are ignored).
                this.state.setValue(this.details);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.details);
                return Unit.INSTANCE;
        }
    }
}
