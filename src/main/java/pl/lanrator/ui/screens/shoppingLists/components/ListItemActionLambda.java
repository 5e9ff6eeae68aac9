/*
 * Binds a coroutine scope, sheet state, list state, shopping list and State so a list item can
 * later run one of two actions without arguments. Selector 0 calls onChangeNameClicked and any
 * other value calls onDeleteClicked, each with all five fields. invoke() returns whatever that
 * function returns.
 */
package pl.lanrator.ui.screens.shoppingLists.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.data.shoppingLists.ShoppingListWithCount;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.shoppingLists.components.ListItemKt;

public final class ListItemActionLambda implements Function0 {
    // Chooses which list item action invoke() runs.
    public final int selector;
    public final CoroutineScope scope;
    public final BottomSheetState sheetState;
    public final MutableState listState;
    public final ShoppingListWithCount shoppingList;
    public final State state;

    /**
     * The last int parameter becomes selector; the other five are stored as given and passed
     * unchanged on every invoke().
     */
    public ListItemActionLambda(CoroutineScope coroutineScope, BottomSheetState bottomSheetState, MutableState mutableState, ShoppingListWithCount shoppingListWithCount, State state, int i) {
        this.selector = i;
        this.scope = coroutineScope;
        this.sheetState = bottomSheetState;
        this.listState = mutableState;
        this.shoppingList = shoppingListWithCount;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is tested; 1 or any other int, negative ones included, goes to onDeleteClicked.
        switch (this.selector) {
            case 0:
                return ListItemKt.onChangeNameClicked(this.scope, this.sheetState, this.listState, this.shoppingList, this.state);
            default:
                return ListItemKt.onDeleteClicked(this.scope, this.sheetState, this.listState, this.shoppingList, this.state);
        }
    }
}
