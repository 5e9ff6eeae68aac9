package ub;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.basket.components.BasketFreebiesProductKt;
import pl.lanrator.ui.screens.basket.components.BasketProductKt;
import pl.lanrator.ui.screens.basket.data.BasketItemMeta;

/**
 * Forwards navigation for a basket item; the navigator passed to invoke is handed on with the
 * captured one.
 */
public final class BasketItemNavigationDispatcher implements Function1 {
    // Selects which basket component's navigation this instance forwards to.
    public final int variant;
    public final HurtNavigator navigator;
    public final BasketItemMeta meta;

    public BasketItemNavigationDispatcher(HurtNavigator navigator, BasketItemMeta meta, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.meta = meta;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // The argument is cast to HurtNavigator, so any other type throws
                // ClassCastException.
                return BasketFreebiesProductKt.navigateToItem(this.navigator, this.meta, (HurtNavigator) value);
            // Every variant other than 0 uses the BasketProductKt navigation.
            default:
                return BasketProductKt.navigateToItem(this.navigator, this.meta, (HurtNavigator) value);
        }
    }
}
