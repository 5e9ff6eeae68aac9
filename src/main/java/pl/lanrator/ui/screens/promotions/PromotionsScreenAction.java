/*
 * Holds the five values a promotions screen needs to start a navigation action. When invoked with
 * no arguments, it passes them in the same order to launchNavigationAction on AllPromotionsScreen
 * for variant 0, or on PromotionsListScreen for any other variant.
 */
package pl.lanrator.ui.screens.promotions;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsScreen;
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsViewModel;
import pl.lanrator.ui.screens.promotions.list.PromotionsListScreen;

public final class PromotionsScreenAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final MutableState mutableState;
    public final HurtNavigator navigator;
    public final AllPromotionsViewModel viewModel;
    /**
     * All five fields are fixed at construction, so each invoke reuses the same scope, states,
     * navigator and view model; changes between calls are seen only through the state objects
     * themselves.
     */
    public final State state;

    public PromotionsScreenAction(CoroutineScope coroutineScope, MutableState mutableState, HurtNavigator hurtNavigator, AllPromotionsViewModel allPromotionsViewModel, State state, int variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.mutableState = mutableState;
        this.navigator = hurtNavigator;
        this.viewModel = allPromotionsViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AllPromotionsScreen.launchNavigationAction(this.scope, this.mutableState, this.navigator, this.viewModel, this.state);
            default:
                return PromotionsListScreen.launchNavigationAction(this.scope, this.mutableState, this.navigator, this.viewModel, this.state);
        }
    }
}
