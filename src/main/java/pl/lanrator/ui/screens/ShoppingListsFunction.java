/*
 * Captures a coroutine scope, a BottomSheetState, a State and a MutableState so that a
 * sheet-opening action can run later as a no-argument callback. The constructor used sets kind.
 * invoke passes the four captures either to the dashboard's hall-sheet expander or to the shopping
 * lists screen's bottom-sheet opener.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class ShoppingListsFunction implements kotlin.jvm.functions.Function0 {
    // 0 when built by the first constructor, 1 by the second
    public final int kind;
    public final BottomSheetState sheetState;
    public final State state;
    public final CoroutineScope scope;
    public final MutableState mutableState;

    /**
     * Sets kind 0. Here the State comes before the MutableState in the parameters, which is what
     * separates this overload from the next one.
     */
    public ShoppingListsFunction(CoroutineScope scope, BottomSheetState sheetState, androidx.compose.runtime.State state, MutableState mutableState) {
        this.kind = 0;
        this.scope = scope;
        this.sheetState = sheetState;
        this.state = state;
        this.mutableState = mutableState;
    }

    /**
     * Sets kind 1 and stores the same four fields as the first constructor, with MutableState and
     * State swapped in the signature.
     */
    public ShoppingListsFunction(CoroutineScope scope, BottomSheetState sheetState, MutableState mutableState, androidx.compose.runtime.State state) {
        this.kind = 1;
        this.scope = scope;
        this.sheetState = sheetState;
        this.mutableState = mutableState;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 opens the shopping lists sheet.
        switch (kind) {
            case 0: {
                CoroutineScope s = this.scope;
                BottomSheetState bs = this.sheetState;
                androidx.compose.runtime.State st = this.state;
                MutableState ms = this.mutableState;
                // Both targets take the mutable state before the read-only one, giving the order
                // scope, sheet, mutableState, state.
                return pl.lanrator.ui.screens.dashboard.DashboardScreen.expandHallSheet(s, bs, ms, st);
            }
            default: {
                CoroutineScope s = this.scope;
                BottomSheetState bs = this.sheetState;
                MutableState ms = this.mutableState;
                androidx.compose.runtime.State st = this.state;
                return pl.lanrator.ui.screens.shoppingLists.ShoppingListsScreen.showBottomSheet(s, bs, ms, st);
            }
        }
    }
}
