/*
 * No-argument action that either opens list creation through a navigator or confirms a list
 * deletion through the view model. Each of the two constructors fixes kind and decides what host
 * and screen hold, and invoke casts them back to match.
 */
package pl.lanrator.ui.screens.shoppingLists.list;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class ShoppingListNavigationCallback implements Function0 {
    public final int kind;
    public final Object host;
    /**
     * ShoppingListScreen for kind 0 and State for kind 1.
     */
    public final Object screen;
    public final State listState;
    public final MutableState nameState;

    /**
     * Builds kind 0, which calls onCreateListClick with the navigator, screen, list state and name
     * state.
     */
    public ShoppingListNavigationCallback(HurtNavigator host, ShoppingListScreen screen, State listState, MutableState nameState) {
        kind = 0;
        this.host = host;
        this.screen = screen;
        this.listState = listState;
        this.nameState = nameState;
    }

    /**
     * Builds kind 1; the parameter order differs from the other constructor, with nameState second
     * and screen holding a State.
     */
    public ShoppingListNavigationCallback(ShoppingListViewModel host, MutableState nameState, State listState, State screen) {
        kind = 1;
        this.host = host;
        this.nameState = nameState;
        this.listState = listState;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    State listState = this.listState;
                    MutableState nameState = this.nameState;
                    return ShoppingListScreen$Content$9.onCreateListClick((HurtNavigator) host, (ShoppingListScreen) screen, listState, nameState);
                }
            default:
                {
                    State listState = this.listState;
                    State screen = (State) this.screen;
                    // nameState is passed second here, before listState, which is the reverse of
                    // the kind 0 call.
                    return ShoppingListScreen$Content$9.onDeleteListConfirm((ShoppingListViewModel) host, this.nameState, listState, screen);
                }
        }
    }
}
