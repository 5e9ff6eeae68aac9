/*
 * Turns one OfferCallbacks object into a no-argument function whose variant picks among three
 * handlers, each of which receives only that object.
 */
package pl.lanrator.ui.components.offer;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.offer.OfferCallbacks;
import pl.lanrator.ui.components.offer.OfferComponentKt;
import pl.lanrator.ui.components.offer.PriceKt;

public final class OfferPriceLambda implements Function0 {
    // Selects which callback this instance runs.
    public final int variant;
    public final OfferCallbacks $offerCallbacks;

    public OfferPriceLambda(OfferCallbacks offerCallbacks, int variant) {
        this.variant = variant;
        this.$offerCallbacks = offerCallbacks;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 calls OfferComponentKt.b and 1 calls OfferComponentKt.c; every other value,
        // for example 2 or -1, falls to PriceKt.a.
        switch (this.variant) {
            case 0:
                return OfferComponentKt.b(this.$offerCallbacks);
            case 1:
                return OfferComponentKt.c(this.$offerCallbacks);
            default:
                return PriceKt.a(this.$offerCallbacks);
        }
    }
}
