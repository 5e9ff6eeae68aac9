/*
 * Handles a list name for the shopping lists screen. invoke casts its argument to String and
 * passes it, with the captured view model, name state and lists state, to one of two
 * ShoppingListsScreen$Content$4 methods. The constructor's int chooses the method: 0 selects
 * applyListName, and any other value selects confirmListName.
 */
package pl.lanrator.ui.screens.shoppingLists;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

public final class ShoppingListsNameHandler implements Function1 {
    /**
     * Chooses the target method in invoke; only 0 is singled out, so 1, 2 or -5 all reach
     * confirmListName.
     */
    public final int kind;
    public final ShoppingListsViewModel viewModel;
    public final MutableState nameState;
    public final State listsState;

    public ShoppingListsNameHandler(ShoppingListsViewModel model, MutableState state, State lists, int i) {
        kind = i;
        viewModel = model;
        nameState = state;
        listsState = lists;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    State listsState = this.listsState;
                    // A non-String argument throws ClassCastException here, so no view model call
                    // is made.
                    String name = (String) o;
                    return ShoppingListsScreen$Content$4.applyListName(viewModel, nameState, listsState, name);
                }
            default:
                {
                    State listsState = this.listsState;
                    String name = (String) o;
                    return ShoppingListsScreen$Content$4.confirmListName(viewModel, nameState, listsState, name);
                }
        }
    }
}
