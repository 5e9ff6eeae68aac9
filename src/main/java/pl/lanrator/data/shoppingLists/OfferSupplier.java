package pl.lanrator.data.shoppingLists;

import kotlin.jvm.functions.Function0;

import pl.lanrator.data.offer.OfferKt;

// Function0 bound to one offer; `kind` picks which of its lazy offers it computes.
public final class OfferSupplier implements Function0 {

    public final int kind;
    public final ShoppingListProductsWithOffer offer;

    public OfferSupplier(ShoppingListProductsWithOffer offer, int kind) {
        this.kind = kind;
        this.offer = offer;
    }

    @Override
    public final Object invoke() {
        // Kind 0 initialises offerFromOfferDelivery, every other value offerFromOfferHall
        // (by lazy { offerX?.toOfferModel() }) on the same offer.
        return switch (kind) {
            case 0 -> offer.getOfferDelivery() != null ? OfferKt.toOfferModel(offer.getOfferDelivery()) : null;
            default -> offer.getOfferHall() != null ? OfferKt.toOfferModel(offer.getOfferHall()) : null;
        };
    }
}
