/*
 * Wraps a Baskets instance as a no-argument function whose invoke either builds one of its state
 * flows or hands the baskets to the promotions modal screen.
 */
package pl.lanrator;

import pl.lanrator.domain.basket.Baskets;
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalScreen;

public final class BasketQueryFunction implements kotlin.jvm.functions.Function0 {
    // selects which call is made with the baskets
    public final int kind;
    public final Baskets baskets;

    public BasketQueryFunction(Baskets baskets, int kind) {
        this.kind = kind;
        this.baskets = baskets;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds the active-state flow and 1 the value-state flow; any other value calls
        // provideBaskets.
        switch (kind) {
            case 0:
                return Baskets.buildActiveStateFlow(baskets);
            case 1:
                return Baskets.buildValueStateFlow(baskets);
            default:
                return PromotionsModalScreen.provideBaskets(baskets);
        }
    }
}
