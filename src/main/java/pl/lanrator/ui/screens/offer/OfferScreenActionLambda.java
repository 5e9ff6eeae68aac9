/*
 * Provides two no-argument actions for the offer screen, each delegating to an OfferScreenContent
 * helper. The constructor chosen fixes the mode: the one taking a screen and a navigator sets mode
 * 0, which cancels a search click, and the one taking a coroutine scope and a state sets mode 1,
 * which retries a search that found nothing.
 */
package pl.lanrator.ui.screens.offer;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class OfferScreenActionLambda implements Function0 {
    /** Selects which of the wrapped lambda bodies {@link #invoke} runs. */
    public final int mode;
    /**
     * Holds the OfferScreen in mode 0 and the CoroutineScope in mode 1; invoke casts it to match.
     */
    public final Object context;
    public final OfferScreenViewModel viewModel;
    /**
     * Holds the HurtNavigator in mode 0 and the State in mode 1, and is cast accordingly in
     * invoke.
     */
    public final Object extra;
    public OfferScreenActionLambda(OfferScreenViewModel viewModel, OfferScreen context, HurtNavigator extra) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.context = context;
        this.extra = extra;
    }

    public OfferScreenActionLambda(CoroutineScope context, OfferScreenViewModel viewModel, State extra) {
        this.mode = 1;
        this.context = context;
        this.viewModel = viewModel;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                OfferScreenViewModel offerScreenViewModel = this.viewModel;
                OfferScreen offerScreen = (OfferScreen) this.context;
                HurtNavigator navigator = (HurtNavigator) this.extra;
                OfferScreenContent.Companion.cancelSearchClick(offerScreenViewModel, offerScreen, navigator);
                return Unit.INSTANCE;
            default:
                OfferScreenViewModel offerScreenViewModel2 = this.viewModel;
                State state = (State) this.extra;
                OfferScreenContent.Companion.retrySearchOnNothingFound((CoroutineScope) this.context, offerScreenViewModel2, state);
                return Unit.INSTANCE;

        }
    }
}
