package app.basket.suppliers;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.basket.BasketMode;
import pl.lanrator.ui.components.basket.MiniBasketKt;
import pl.lanrator.ui.components.navigation.TopBarKt;

/**
 * Supplier that returns the basket-mode action for the mini basket or the top bar.
 */
public final class BasketModeSupplier implements Function0 {
    public final int kind;
    public final BasketMode mode;

    public BasketModeSupplier(BasketMode mode, int kind) {
        this.kind = kind;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        // Kind 0 selects the mini basket; every other value selects the top bar.
        switch (kind) {
            default:
                return TopBarKt.basketModeAction(mode);
            case 0: return MiniBasketKt.basketModeAction(mode);
        }
    }
}
