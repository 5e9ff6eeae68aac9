/*
 * Wraps one MutableState in a no-argument callback that, by mode, calls OfferDetailsScreen.k (0),
 * c (1) or j (any other value) with that state and returns the result.
 */
package pl.lanrator.ui.screens.offer.details;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class OfferDetailsStateLambda implements Function0 {
    public final int mode;
    /**
     * The same MutableState reference is handed to every call, so instances built on it share it.
     */
    public final MutableState expandedState;

    public OfferDetailsStateLambda(MutableState expandedState, int mode) {
        this.mode = mode;
        this.expandedState = expandedState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return OfferDetailsScreen.k(this.expandedState);
            case 1:
                return OfferDetailsScreen.c(this.expandedState);
            default:
                return OfferDetailsScreen.j(this.expandedState);
        }
    }
}
