/*
 * Binds a highlight tracker and an offer into a one-argument function that receives
 * LayoutCoordinates and forwards them, with both values, to OfferComponentKt.d or
 * OfferComponentKt.g depending on the variant fixed at construction.
 */
package pl.lanrator.ui.components.offer;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.offer.Offer;
import pl.lanrator.ui.components.highlighting.engine.IHighlightorTracker;
import pl.lanrator.ui.components.offer.OfferComponentKt;

public final class OfferHighlightLambda implements Function1 {
    // Selects which callback this instance runs.
    public final int variant;
    public final IHighlightorTracker $imageTracker;
    public final Offer $offer;

    public OfferHighlightLambda(IHighlightorTracker highlightorTracker, Offer offer, int variant) {
        this.variant = variant;
        this.$imageTracker = highlightorTracker;
        this.$offer = offer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object coordinates) {
        // Only variant 0 reaches d; every other value, such as 1 or -3, goes to g, and the
        // argument must be LayoutCoordinates or the cast throws.
        switch (this.variant) {
            case 0:
                return OfferComponentKt.d(this.$imageTracker, this.$offer, (LayoutCoordinates) coordinates);
            default:
                return OfferComponentKt.g(this.$imageTracker, this.$offer, (LayoutCoordinates) coordinates);
        }
    }
}
