/*
 * Bottom-sheet action for the shopping list screen. It passes the captured scope, sheet state,
 * name MutableState and list State to onManageDeleteLaunch for kind 0 and to onDeleteListLaunch
 * for every other kind.
 */
package pl.lanrator.ui.screens.shoppingLists.list;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class ShoppingListSheetAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final BottomSheetState sheetState;
    public final State listState;
    public final MutableState nameState;

    /**
     * The constructor takes the list State before the name MutableState, but both handlers receive
     * nameState before listState.
     */
    public ShoppingListSheetAction(CoroutineScope scope, BottomSheetState state, State list, MutableState name, int i) {
        kind = i;
        this.scope = scope;
        sheetState = state;
        listState = list;
        nameState = name;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    State listState = this.listState;
                    MutableState nameState = this.nameState;
                    return ShoppingListScreen$Content$9.onManageDeleteLaunch(scope, sheetState, nameState, listState);
                }
            default:
                {
                    State listState = this.listState;
                    MutableState nameState = this.nameState;
                    return ShoppingListScreen$Content$9.onDeleteListLaunch(scope, sheetState, nameState, listState);
                }
        }
    }
}
