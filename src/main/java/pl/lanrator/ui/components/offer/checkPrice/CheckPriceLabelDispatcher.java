/*
 * Packages a check-price click as a no-argument function: every invoke forwards the nine values
 * captured at construction to CheckPriceLabelKt.onCheckPriceClick and returns its result. The
 * references are final, but the MutableState and BottomSheetState they point to can change, so
 * repeated calls may see different state.
 */
package pl.lanrator.ui.components.offer.checkPrice;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.data.offer.Offer;
import pl.lanrator.domain.services.OfferService;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.highlighting.engine.IHighlightorTracker;

public final class CheckPriceLabelDispatcher implements Function0 {
    public final boolean enabled;
    public final CoroutineScope scope;
    public final boolean highlightEnabled;
    public final IHighlightorTracker tracker;
    public final Function0 onClick;
    public final OfferService offerService;
    public final Offer offer;
    public final BottomSheetState bottomSheetState;
    public final MutableState state;

    public CheckPriceLabelDispatcher(boolean enabled, CoroutineScope scope, boolean highlightEnabled, IHighlightorTracker tracker, Function0 onClick, OfferService offerService, Offer offer, BottomSheetState bottomSheetState, MutableState state) {
        this.enabled = enabled;
        this.scope = scope;
        this.highlightEnabled = highlightEnabled;
        this.tracker = tracker;
        this.onClick = onClick;
        this.offerService = offerService;
        this.offer = offer;
        this.bottomSheetState = bottomSheetState;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Arguments must stay in the order onCheckPriceClick declares; enabled and
        // highlightEnabled are both boolean, so swapping them would still compile.
        return CheckPriceLabelKt.onCheckPriceClick(this.enabled, this.scope, this.highlightEnabled, this.tracker, this.onClick, this.offerService, this.offer, this.bottomSheetState, this.state);
    }
}
