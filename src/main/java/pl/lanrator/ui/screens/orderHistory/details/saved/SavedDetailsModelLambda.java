/*
 * Turns the saved order's basket actions into no-argument callbacks. Kind 0 passes the held state
 * to the view model's addToBasket, and any other kind passes it to replaceInBasket. The
 * MutableState holder itself is forwarded, not a snapshot of its current value.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class SavedDetailsModelLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final OrderSavedDetailsViewModel model;
    public final MutableState state;

    public SavedDetailsModelLambda(OrderSavedDetailsViewModel model, MutableState state, int kind) {
        this.kind = kind;
        this.model = model;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.model.addToBasket(this.state);
                return Unit.INSTANCE;
            default:
                this.model.replaceInBasket(this.state);
                return Unit.INSTANCE;
        }
    }
}
