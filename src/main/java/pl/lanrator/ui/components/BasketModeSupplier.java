package pl.lanrator.ui.components;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.basket.BasketMode;
import pl.lanrator.ui.components.basket.MiniBasketKt;
import pl.lanrator.ui.components.navigation.TopBarKt;

/**
 * Supplier for the mini basket (whether the mode fills the background) or the top bar (the
 * saved basket mode's state, white when none is forced).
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
                return SnapshotStateKt.mutableStateOf(mode != null ? mode : BasketMode.WHITE_BACKGROUND, SnapshotStateKt.structuralEqualityPolicy());
            case 0: return Boolean.valueOf(mode == BasketMode.COLOR_BACKGROUND || mode == BasketMode.BASKET_SCREEN_BACKGROUND);
        }
    }
}
