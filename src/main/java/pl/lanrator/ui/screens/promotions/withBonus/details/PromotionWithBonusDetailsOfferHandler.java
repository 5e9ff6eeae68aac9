/*
 * A two-argument callback that unboxes an Integer and casts an Offer, then returns what
 * PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$45 gives for them. A null first
 * argument throws NullPointerException.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.offer.Offer;

public final class PromotionWithBonusDetailsOfferHandler implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return PromotionWithBonusDetailsScreen$Content$12.invoke$lambda$45(((Integer) obj).intValue(), (Offer) obj2);
    }
}
