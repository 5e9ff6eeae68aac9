/*
 * No-argument action for the shopping list screen that passes a source object and two
 * MutableStates to one of four handlers chosen by kind. Kinds 0 to 2 treat source as a
 * ShoppingListViewModel and revert removals, discard changes or save them. Every other kind treats
 * source as a State and handles the back click.
 */
package pl.lanrator.ui.screens.shoppingLists.list;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ShoppingListActionCallback implements Function0 {
    public final int kind;
    /**
     * ShoppingListViewModel for kinds 0 to 2 and a State otherwise.
     */
    public final Object source;
    public final MutableState firstState;
    public final MutableState secondState;

    public ShoppingListActionCallback(Object o, MutableState state, MutableState second, int i) {
        kind = i;
        source = o;
        firstState = state;
        secondState = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    MutableState firstState = this.firstState;
                    MutableState secondState = this.secondState;
                    return ShoppingListScreen$Content$9.onRevertRemoved((ShoppingListViewModel) source, firstState, secondState);
                }
            case 1:
                {
                    MutableState firstState = this.firstState;
                    MutableState secondState = this.secondState;
                    return ShoppingListScreen$Content$9.onDiscardChanges((ShoppingListViewModel) source, firstState, secondState);
                }
            case 2:
                {
                    MutableState firstState = this.firstState;
                    MutableState secondState = this.secondState;
                    // Saving goes through a separate nested handler class, while revert and
                    // discard use ShoppingListScreen$Content$9.
                    return ShoppingListScreen$Content$9$1$1$5$5$1$2.saveListChanges((ShoppingListViewModel) source, firstState, secondState);
                }
            default:
                // The argument order differs here: both MutableStates come first and source is
                // passed last as a State.
                return ShoppingListScreen$Content$9.onBackClick(this.firstState, this.secondState, (State) source);
        }
    }
}
