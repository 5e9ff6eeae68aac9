package pl.lanrator.ui.components.offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.offer.OfferCallbacks;
import pl.lanrator.ui.components.offer.OfferComponentKt;
import pl.lanrator.ui.navigation.HurtNavigator;

/**
 * One class serves two no-argument callbacks, chosen by variant, so a single type covers both.
 */
public final class OfferCallbackLambda implements Function0 {
    // Selects which callback this instance runs.
    public final int variant;
    public final OfferCallbacks $offerCallbacks;
    public final HurtNavigator $screenActionBar;

    public OfferCallbackLambda(OfferCallbacks offerCallbacks, HurtNavigator hurtNavigator, int variant) {
        this.variant = variant;
        this.$offerCallbacks = offerCallbacks;
        this.$screenActionBar = hurtNavigator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects the first (the image's click); every other value, including negative or
        // unknown ones, falls through to the second (the title's). Both open the image.
        switch (this.variant) {
            case 0:
                this.$offerCallbacks.getOnImageClick().invoke(this.$screenActionBar);
                return Unit.INSTANCE;
            default:
                this.$offerCallbacks.getOnImageClick().invoke(this.$screenActionBar);
                return Unit.INSTANCE;
        }
    }
}
