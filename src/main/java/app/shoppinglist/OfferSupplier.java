package app.shoppinglist;

import kotlin.jvm.functions.Function0;

import pl.lanrator.data.shoppingLists.ShoppingListProductsWithOffer;

// Function0 bound to one offer; `kind` picks the ShoppingListProductsWithOffer call.
public final class OfferSupplier implements Function0 {

    public final int kind;
    public final ShoppingListProductsWithOffer offer;

    public OfferSupplier(ShoppingListProductsWithOffer offer, int kind) {
        this.kind = kind;
        this.offer = offer;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs initLazyProperty, and every other value runs initOtherLazyProperty on the
        // same offer.
        return switch (kind) {
            case 0 -> ShoppingListProductsWithOffer.initLazyProperty(offer);
            default -> ShoppingListProductsWithOffer.initOtherLazyProperty(offer);
        };
    }
}
