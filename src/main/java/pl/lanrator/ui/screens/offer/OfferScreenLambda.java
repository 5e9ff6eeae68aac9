/*
 * One no-argument callback class covers three offer-screen actions chosen by mode. Mode 0 reads a
 * list's first visible item index, mode 1 dismisses the discount-lock dialog through its state,
 * and any other mode clears the search history through the view model.
 */
package pl.lanrator.ui.screens.offer;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OfferScreenLambda implements Function0 {
    /** Selects which of the wrapped lambda bodies {@link #invoke} runs. */
    public final int mode;
    public final Object target;
    public OfferScreenLambda(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Unlike the other modes, this returns the index boxed as an Integer rather than
                // Unit.
                return ((LazyListState) target).getFirstVisibleItemIndex();
            case 1:
                OfferScreenContent.Companion.dismissDiscountLockDialog((MutableState) target);
                return Unit.INSTANCE;
            default:
                OfferScreenContent.Companion.clearSearchHistory((OfferScreenViewModel) target);
                return Unit.INSTANCE;

        }
    }
}
