package app.composables;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.data.offer.Offer;
import pl.lanrator.ui.base.HurtHandleEventsService;
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsHeaderKt;

/**
 * Zero-argument action capturing a scope, a service, an offer and a quantity; kind 0 runs the
 * regular ladder, any other value the package ladder.
 */
public final class OfferHeaderThunk implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final HurtHandleEventsService service;
    public final Offer offer;
    /**
     * Passed through as a primitive double, so it is never null.
     */
    public final double quantity;

    public OfferHeaderThunk(CoroutineScope s, HurtHandleEventsService svc, Offer o, double q, int kind) {
        this.kind = kind;
        this.scope = s;
        this.service = svc;
        this.offer = o;
        this.quantity = q;
    }

    @Override
    public final Object invoke() {
        // Both branches receive the same four values in the same order; only the target differs.
        switch (kind) {
            case 0:
                Offer promotedOffer = offer;
                double promotedQuantity = quantity;
                return OfferDetailsHeaderKt.launchPromotionLadder(scope, service, promotedOffer, promotedQuantity);
            default:
                Offer packageOffer = offer;
                double packageQuantity = quantity;
                return OfferDetailsHeaderKt.launchPackagePromotionLadder(scope, service, packageOffer, packageQuantity);
        }
    }
}
