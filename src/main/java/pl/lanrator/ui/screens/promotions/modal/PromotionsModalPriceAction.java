/*
 * Turns a tap on a modal price or package entry into navigation. It reads the promotion id from
 * the subject, pushes a new screen onto the HurtNavigator and returns Unit. The variant decides
 * how the subject is cast: variants 0 and 1 expect a PromotionModalPrice, and any other value
 * expects a PromotionModalPackage.
 */
package pl.lanrator.ui.screens.promotions.modal;
import pl.lanrator.ui.screens.promotions.packet.PromotionPacketScreen;
import pl.lanrator.ui.screens.promotions.price.PromotionPriceScreen;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import pl.lanrator.data.promotions.modal.PromotionModalPackage;
import pl.lanrator.data.promotions.modal.PromotionModalPrice;
import pl.lanrator.ui.navigation.HurtNavigator;

public final class PromotionsModalPriceAction implements Function0 {
    public final HurtNavigator navigator;
    public final Object subject;
    public final int variant;

    public PromotionsModalPriceAction(Object subject, HurtNavigator navigator, int i) {
        this.variant = i;
        this.subject = subject;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Both pricing clicks open the price promotion; the package click its packet screen.
            {
                // A null promotion id is replaced by the empty string, so a screen is still
                // pushed. For example, if getPromotionId() returns null, the result is new
                // PromotionPriceScreen("").
                String promotionId = ((PromotionModalPrice) subject).getPromotionId();
                navigator.push(new PromotionPriceScreen(promotionId != null ? promotionId : ""));
                return Unit.INSTANCE;
            }
            case 1:
            {
                String promotionId = ((PromotionModalPrice) subject).getPromotionId();
                navigator.push(new PromotionPriceScreen(promotionId != null ? promotionId : ""));
                return Unit.INSTANCE;
            }
            default:
            {
                // A subject that is not a PromotionModalPackage throws ClassCastException here at
                // tap time, before anything is pushed.
                String promotionId = ((PromotionModalPackage) subject).getPromotionId();
                navigator.push(new PromotionPacketScreen(promotionId != null ? promotionId : ""));
                return Unit.INSTANCE;
            }
        }
    }
}
