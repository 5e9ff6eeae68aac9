package pl.lanrator.ui.screens.basket.components;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.basket.data.BasketItemMeta;

/**
 * Navigation for a basket item: pushes its offer details on the captured navigator; the navigator
 * passed to invoke is not used.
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
                // Opens the item's offer details on the captured navigator; the argument is unused.
                this.navigator.push(new pl.lanrator.ui.screens.offer.details.OfferDetailsScreen(this.meta.getOffer().getProductId()));
                return kotlin.Unit.INSTANCE;
            // Every variant other than 0 uses the BasketProductKt navigation.
            default:
                this.navigator.push(new pl.lanrator.ui.screens.offer.details.OfferDetailsScreen(this.meta.getOffer().getProductId()));
                return kotlin.Unit.INSTANCE;
        }
    }
}
