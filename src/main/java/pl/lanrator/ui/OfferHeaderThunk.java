/*
 * Turns a zero-argument call into a coroutine launch. invoke starts a job in the captured scope
 * and returns Unit at once; that job later calls postEvent with its Continuation, using parameters
 * built from the captured offer and quantity.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import pl.lanrator.data.offer.Offer;
import pl.lanrator.ui.base.HurtHandleEventsService;
import pl.lanrator.ui.components.app.BottomSheetPromotionLadderParams;
import pl.lanrator.ui.components.offer.OfferComponents;

/**
 * Zero-argument action capturing a scope, a service, an offer and a quantity; every kind posts the
 * same ShowPromotionLadder event.
 */
public final class OfferHeaderThunk implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final HurtHandleEventsService service;
    public final Offer offer;
    /**
     * Only the sign of this value matters: the flag given to BottomSheetPromotionLadderParams is
     * quantity > 0, so 2.0 gives true, while 0.0, negative values and NaN give false.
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
        // Both branches receive the same four values in the same order and post the same event.
        switch (kind) {
            case 0:
                Offer promotedOffer = offer;
                double promotedQuantity = quantity;
                // The Job returned by launch is dropped, so nothing here waits for the post or
                // cancels it, and a scope that is already cancelled never runs the block. A fresh
                // SettingsPromotionLadder is created on each call.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> service.postEvent(new HurtHandleEventsService.Event.ShowPromotionLadder(new BottomSheetPromotionLadderParams(promotedOffer, new OfferComponents.SettingsPromotionLadder(), false, promotedQuantity > 0, true, null)), (Continuation) c));
                return Unit.INSTANCE;
            default:
                Offer packageOffer = offer;
                double packageQuantity = quantity;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, c) -> service.postEvent(new HurtHandleEventsService.Event.ShowPromotionLadder(new BottomSheetPromotionLadderParams(packageOffer, new OfferComponents.SettingsPromotionLadder(), false, packageQuantity > 0, true, null)), (Continuation) c));
                return Unit.INSTANCE;
        }
    }
}
