/*
 * Adapts a one-argument callback to one of two basket handlers, chosen by the captured kind; each
 * handler receives the captured view model plus the incoming argument.
 */
package pl.lanrator.ui.screens.basket;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.navigation.NavigationCallbackWatcher;
import pl.lanrator.ui.screens.basket.BasketScreen;
import pl.lanrator.ui.screens.basket.BasketScreenViewModel;

public final class BasketScreenCallback implements Function1 {
    public final int kind;
    public final BasketScreenViewModel viewModel;

    public BasketScreenCallback(BasketScreenViewModel basketScreenViewModel, int i) {
        this.kind = i;
        this.viewModel = basketScreenViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a NavigationContext and forwards it to BasketScreen.onNavigationContext,
        // while every other kind expects a Throwable for BasketScreenViewModel.onFailure; an
        // argument of the wrong type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return BasketScreen.onNavigationContext(this.viewModel, (NavigationCallbackWatcher.NavigationContext) obj);
            default:
                return BasketScreenViewModel.onFailure(this.viewModel, (Throwable) obj);
        }
    }
}
