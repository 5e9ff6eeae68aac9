/*
 * Forwards an icon and a Boolean, together with the stored PromotionsModalViewModel, to one of
 * four PromotionsModalScreen$Content$5 lambdas and returns that lambda's result. Variants 0, 1 and
 * 2 pick invoke$lambda$11$lambda$5, $7 and $9, and every other value, negative included, picks
 * $10.
 */
package pl.lanrator.ui.screens.promotions.modal;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.offer.icons.OfferIconPresets;

public final class PromotionsModalIconHandler implements Function2 {
    public final PromotionsModalViewModel viewModel;
    public final int variant;

    public PromotionsModalIconHandler(PromotionsModalViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                // The Boolean is unboxed before the call, so a null second argument fails with
                // NullPointerException and a non-Icons first argument fails with
                // ClassCastException, before any lambda runs.
                return PromotionsModalScreen$Content$5.invoke$lambda$11$lambda$5(viewModel, 
                        (OfferIconPresets.Icons) obj, ((Boolean) obj2).booleanValue());
            case 1:
                return PromotionsModalScreen$Content$5.invoke$lambda$11$lambda$7(viewModel, 
                        (OfferIconPresets.Icons) obj, ((Boolean) obj2).booleanValue());
            case 2:
                return PromotionsModalScreen$Content$5.invoke$lambda$11$lambda$9(viewModel, 
                        (OfferIconPresets.Icons) obj, ((Boolean) obj2).booleanValue());
            default:
                return PromotionsModalScreen$Content$5.invoke$lambda$11$lambda$10(viewModel, 
                        (OfferIconPresets.Icons) obj, ((Boolean) obj2).booleanValue());
        }
    }
}
