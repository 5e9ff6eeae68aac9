/*
 * Routes one argument to one of three modal lambdas and returns that lambda's result unchanged.
 * The stored owner is cast differently per variant. Variant 0 treats it as a
 * PromotionsModalViewModel paired with a PromotionsModalShownDialog. Variant 1 treats it as a List
 * paired with a PromotionsModalState, and any other value as an Offer paired with a
 * PromotionsModalState.
 */
package pl.lanrator.ui.screens.promotions.modal;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.offer.Offer;

public final class PromotionsModalCallback implements Function1 {
    public final Object owner;
    public final int variant;

    public PromotionsModalCallback(Object obj, int i) {
        this.variant = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                return PromotionsModalScreen$Content$5.invoke$lambda$3((PromotionsModalViewModel) owner, (PromotionsModalShownDialog) obj);
            case 1:
                return PromotionsModalViewModel$activateCoupon$1.invokeSuspend$lambda$0((List) owner, (PromotionsModalState) obj);
            default:
                return PromotionsModalViewModel$init$1$1.invokeSuspend$lambda$0((Offer) owner, (PromotionsModalState) obj);
        }
    }
}
