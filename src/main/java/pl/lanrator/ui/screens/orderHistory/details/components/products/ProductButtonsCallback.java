/*
 * A no-argument handler whose receiver's type depends on the variant. For 0 and 1 the receiver is
 * an OrderHistoryButtonsActions; the cancel-changes or save-changes callback runs and its result
 * is returned. For any other variant the receiver is a FocusManager, and its focus is cleared.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductButtonsCallback implements Function0 {
    public final int variant;
    public final Object receiver;

    /**
     * The receiver must match the variant, or invoke throws ClassCastException.
     */
    public ProductButtonsCallback(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ((OrderHistoryButtonsActions) this.receiver).getOnCancelChangesClick().invoke();
            case 1:
                return ((OrderHistoryButtonsActions) this.receiver).getOnSaveChangesClick().invoke();
            default:
                ((FocusManager) this.receiver).clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
