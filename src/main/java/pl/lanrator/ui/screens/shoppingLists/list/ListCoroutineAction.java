/*
 * No-argument action whose two captured objects are cast according to kind and passed to a
 * create-list or shopping-list handler. Kind 0 clears a suggestion, 1 launches the bottom sheet
 * with a scope, and 2 clears the query. Kind 3 dismisses the not-saved dialog using two
 * MutableStates.
 */
package pl.lanrator.ui.screens.shoppingLists.list;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class ListCoroutineAction implements Function0 {
    public final int kind;
    public final Object valueState;
    /**
     * Always cast to the second handler argument except in kind 3, where it is passed first.
     */
    public final Object targetState;

    /**
     * Fixes kind 3 and takes the target first; for example, (a, b) stores a as targetState and b
     * as valueState, and invoke later passes (a, b) to onDismissProductsNotSaved.
     */
    public ListCoroutineAction(MutableState targetState, MutableState valueState) {
        kind = 3;
        this.targetState = targetState;
        this.valueState = valueState;
    }

    /**
     * The generic constructor also reaches the default branch for any kind of 3 or more, so both
     * values must then be MutableStates.
     */
    public ListCoroutineAction(Object value, Object target, int i) {
        kind = i;
        valueState = value;
        targetState = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CreateListScreen$Content$6.clearSuggestion((CreateListViewModel) valueState, (MutableState) targetState);
            case 1:
                return ShoppingListScreen$Content$9.onBottomSheetLaunch((CoroutineScope) valueState, (BottomSheetState) targetState);
            case 2:
                return ShoppingListScreen$Content$9.onClearQuery((ShoppingListViewModel) valueState, (MutableState) targetState);
            default:
                return ShoppingListScreen$Content$9.onDismissProductsNotSaved((MutableState) targetState, (MutableState) valueState);
        }
    }
}
