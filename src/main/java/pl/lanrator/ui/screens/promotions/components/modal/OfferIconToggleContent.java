/*
 * Forwards an icon and a flag to invoke$lambda$1 of a
 * ComposableSingletons$PromotionsModalSectionKt lambda and returns its result. Variant 0 picks
 * lambda$1307587639$1, and every other value picks lambda$1650079440$1.
 */
package pl.lanrator.ui.screens.promotions.components.modal;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.offer.icons.OfferIconPresets;

public final class OfferIconToggleContent implements Function2 {
    public final int variant;

    public OfferIconToggleContent(int variant) {
        this.variant = variant;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                // The first argument must be an OfferIconPresets.Icons and the second a non-null
                // Boolean. A null flag throws NullPointerException on unboxing, and a wrong type
                // throws ClassCastException.
                return ComposableSingletons$PromotionsModalSectionKt$lambda$1307587639$1.invoke$lambda$1(
                        (OfferIconPresets.Icons) obj, 
                        ((Boolean) obj2).booleanValue()
                );
            default:
                return ComposableSingletons$PromotionsModalSectionKt$lambda$1650079440$1.invoke$lambda$1(
                        (OfferIconPresets.Icons) obj, 
                        ((Boolean) obj2).booleanValue()
                );
        }
    }
}
