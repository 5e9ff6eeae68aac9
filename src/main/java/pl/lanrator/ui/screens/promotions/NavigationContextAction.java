/*
 * Routes a navigation callback to one of two promotion screens. The constructor captures a view
 * model, a coroutine scope and two state holders, and invoke() hands them, together with the
 * NavigationContext it receives, to the onNavigationCallback of the screen chosen by variant.
 */
package pl.lanrator.ui.screens.promotions;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.navigation.NavigationCallbackWatcher;
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsScreen;
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsViewModel;
import pl.lanrator.ui.screens.promotions.list.PromotionsListScreen;

public final class NavigationContextAction implements Function1 {
    /**
     * 0 selects AllPromotionsScreen, and every other value selects PromotionsListScreen, which
     * also receives the AllPromotionsViewModel.
     */
    public final int variant;
    public final AllPromotionsViewModel viewModel;
    public final CoroutineScope scope;
    public final MutableState mutableState;
    public final State state;

    public NavigationContextAction(AllPromotionsViewModel allPromotionsViewModel, CoroutineScope coroutineScope, MutableState mutableState, State state, int variant) {
        this.variant = variant;
        this.viewModel = allPromotionsViewModel;
        this.scope = coroutineScope;
        this.mutableState = mutableState;
        this.state = state;
    }

    @Override
    public final Object invoke(Object context) {
        switch (this.variant) {
            case 0:
                return AllPromotionsScreen.onNavigationCallback(this.viewModel, this.scope, this.mutableState, this.state, (NavigationCallbackWatcher.NavigationContext) context);
            default:
                return PromotionsListScreen.onNavigationCallback(this.viewModel, this.scope, this.mutableState, this.state, (NavigationCallbackWatcher.NavigationContext) context);
        }
    }
}
