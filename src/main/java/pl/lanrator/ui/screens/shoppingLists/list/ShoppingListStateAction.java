/*
 * No-argument action that passes a single MutableState to one of eleven create-list or
 * shopping-list handlers chosen by kind. These handlers dismiss the snackbar, dialogs and sheet,
 * show the products-unavailable notice, toggle visibility or close the name flag.
 */
package pl.lanrator.ui.screens.shoppingLists.list;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ShoppingListStateAction implements Function0 {
    public final int kind;
    /**
     * The only captured value, handed unchanged to whichever handler kind selects.
     */
    public final MutableState state;

    public ShoppingListStateAction(MutableState state, int i) {
        kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 9 each have their own case, and any other value, such as 10 or -1, calls
        // onCloseNameFlag.
        switch (kind) {
            case 0:
                return CreateListScreen$Content$3$1.dismissCurrentSnackbar(state);
            case 1:
                return CreateListScreen$Content$6.hideNoInternetDialog(state);
            case 2:
                return ShoppingListScreen$Content$9.onDismissSheetFlag(state);
            case 3:
                return ShoppingListScreen$Content$9.onDismissSaveDialog(state);
            case 4:
                return ShoppingListScreen$Content$9.onDismissConfirmDialog(state);
            case 5:
                return ShoppingListScreen$Content$9.onShowProductsNotAvailable(state);
            case 6:
                return ShoppingListScreen$Content$9.onDismissDialogs(state);
            case 7:
                return ShoppingListScreen$Content$9.onToggleVisibility(state);
            case 8:
                return ShoppingListScreen$Content$9.onDismissEditDialog(state);
            case 9:
                return ShoppingListScreen$Content$9.onDismissDeleteDialog(state);
            default:
                return ShoppingListScreen$Content$9.onCloseNameFlag(state);
        }
    }
}
