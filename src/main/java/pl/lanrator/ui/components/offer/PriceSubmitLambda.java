/*
 * Snapshots a coroutine scope, an events service, an offer, its components, an edit flag, a
 * displayed price and a keyboard controller into a no-argument function that forwards all seven to
 * PriceKt.c or PricePackageKt.b.
 */
package pl.lanrator.ui.components.offer;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.data.offer.Offer;
import pl.lanrator.ui.base.HurtHandleEventsService;
import pl.lanrator.ui.components.offer.OfferComponents;
import pl.lanrator.ui.components.offer.PriceKt;
import pl.lanrator.ui.components.offer.PricePackageKt;

public final class PriceSubmitLambda implements Function0 {
    // Selects which callback this instance runs.
    public final int variant;
    /**
     * This is a primitive copy taken at construction, as is $isPriceEditLocal: a price changed
     * afterwards is not seen by this instance, so a new one must be built for the new value to
     * reach the handler.
     */
    public final double $displayedPrice;
    public final boolean $isPriceEditLocal;
    public final Offer $offer;
    public final OfferComponents $offerComponents;
    public final HurtHandleEventsService $screenActionBar;
    public final CoroutineScope $scope;
    public final SoftwareKeyboardController $softwareKeyboardController;

    public PriceSubmitLambda(CoroutineScope coroutineScope, HurtHandleEventsService hurtHandleEventsService, Offer offer, OfferComponents offerComponents, boolean isPriceEditLocal, double displayedPrice, SoftwareKeyboardController softwareKeyboardController, int variant) {
        this.variant = variant;
        this.$scope = coroutineScope;
        this.$screenActionBar = hurtHandleEventsService;
        this.$offer = offer;
        this.$offerComponents = offerComponents;
        this.$isPriceEditLocal = isPriceEditLocal;
        this.$displayedPrice = displayedPrice;
        this.$softwareKeyboardController = softwareKeyboardController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 goes to PriceKt.c and any other value to PricePackageKt.b; both receive the
        // seven values in one order, scope first and keyboard controller last, and whatever the
        // handler returns is returned unchanged.
        switch (this.variant) {
            case 0:
                return PriceKt.c(this.$scope, this.$screenActionBar, this.$offer, this.$offerComponents, this.$isPriceEditLocal, this.$displayedPrice, this.$softwareKeyboardController);
            default:
                return PricePackageKt.b(this.$scope, this.$screenActionBar, this.$offer, this.$offerComponents, this.$isPriceEditLocal, this.$displayedPrice, this.$softwareKeyboardController);
        }
    }
}
