/*
 * Captures the screen object, its flows, view model, navigator and callbacks so one of two static
 * OfferDetailsScreen functions can be rerun from a (Composer, Integer) invocation. Mode 0 selects
 * OfferDetailsScreen.l and any other value selects OfferDetailsScreen.b. Both receive the same
 * arguments in the same order, followed by the Composer and the unboxed flag, and their result is
 * returned.
 */
package pl.lanrator.ui.screens.offer.details;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import pl.lanrator.ui.components.offer.OfferComponentViewModel;
import pl.lanrator.ui.navigation.HurtNavigator;

public final class OfferDetailsLambda implements Function2 {
    public final int mode;
    /**
     * Passed as the first argument of a static call rather than used as a receiver.
     */
    public final OfferDetailsScreen screen;
    /**
     * The flows are held by reference and never collected in this class; any reading of their
     * values happens in the called function.
     */
    public final StateFlow uiState;
    public final Flow events;
    public final StateFlow loadState;
    public final OfferComponentViewModel viewModel;
    public final HurtNavigator navigator;
    public final Function0 onBack;
    public final Function1 onAction;
    public final int changedFlags;
    /**
     * Two flag words, forwarded unchanged in both branches.
     */
    public final int changedFlags2;

    public OfferDetailsLambda(OfferDetailsScreen screen, StateFlow uiState, Flow events, StateFlow loadState, OfferComponentViewModel viewModel, HurtNavigator navigator, Function0 onBack, Function1 onAction, int changedFlags, int changedFlags2, int mode) {
        this.mode = mode;
        this.screen = screen;
        this.uiState = uiState;
        this.events = events;
        this.loadState = loadState;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.onBack = onBack;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // changedArg must be a non-null Integer in either branch, or unboxing throws.
                int changed = ((Integer) changedArg).intValue();
                return OfferDetailsScreen.l(this.screen, this.uiState, this.events, this.loadState, this.viewModel, this.navigator, this.onBack, this.onAction, this.changedFlags, this.changedFlags2, composer, changed);
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return OfferDetailsScreen.b(this.screen, this.uiState, this.events, this.loadState, this.viewModel, this.navigator, this.onBack, this.onAction, this.changedFlags, this.changedFlags2, composer, changed);
            }
        }
    }
}
