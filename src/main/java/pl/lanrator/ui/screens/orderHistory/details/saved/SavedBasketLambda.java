/*
 * Wraps the view model's deleteOffer as a no-argument action returning Unit. Kind 0 and any other
 * kind make the same call, so kind tells instances apart but does not change behaviour.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SavedBasketLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final OrderSavedDetailsViewModel model;

    public SavedBasketLambda(OrderSavedDetailsViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.model.deleteOffer();
                return Unit.INSTANCE;
            default:
                this.model.deleteOffer();
                return Unit.INSTANCE;
        }
    }
}
