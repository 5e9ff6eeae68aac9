/*
 * No-argument action for the shopping list screen's edit mode that passes the view model, a dialog
 * MutableState, a list State and a text MutableState to onConfirmChangesClick for kind 0 and to
 * onEditModeCancelClick for kind 1.
 */
package pl.lanrator.ui.screens.shoppingLists.list;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class ShoppingListSyncAction implements Function0 {
    public final int kind;
    public final ShoppingListViewModel viewModel;
    public final MutableState dialogState;
    public final State listState;
    public final MutableState textState;

    /**
     * Builds kind 0; the dialog state is taken before the list state.
     */
    public ShoppingListSyncAction(ShoppingListViewModel viewModel, MutableState dialogState, State listState, MutableState textState) {
        kind = 0;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
        this.listState = listState;
        this.textState = textState;
    }

    /**
     * Builds kind 1; the list state comes before the dialog state, so the two constructors tell
     * apart which action is meant only by this parameter order.
     */
    public ShoppingListSyncAction(ShoppingListViewModel viewModel, State listState, MutableState dialogState, MutableState textState) {
        kind = 1;
        this.viewModel = viewModel;
        this.listState = listState;
        this.dialogState = dialogState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    State listState = this.listState;
                    MutableState textState = this.textState;
                    // Both handlers receive the same argument order, with the view model, dialog
                    // state, list state, then text state.
                    return ShoppingListScreen$Content$9.onConfirmChangesClick(viewModel, this.dialogState, listState, textState);
                }
            default:
                {
                    MutableState dialogState = this.dialogState;
                    MutableState textState = this.textState;
                    return ShoppingListScreen$Content$9.onEditModeCancelClick(viewModel, dialogState, this.listState, textState);
                }
        }
    }
}
