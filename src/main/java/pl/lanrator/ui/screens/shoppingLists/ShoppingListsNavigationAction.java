/*
 * A no-argument callback for the shopping lists screen that routes to one of five actions chosen
 * by kind. Kinds 0 to 3 cast target to a MutableState and call the create, rename or delete dialog
 * helpers. Any other kind casts target to a HurtNavigator and calls navigate.
 */
package pl.lanrator.ui.screens.shoppingLists;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class ShoppingListsNavigationAction implements Function0 {
    public final int kind;
    /**
     * The runtime type must match kind, a MutableState for 0 to 3 and a HurtNavigator otherwise,
     * or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public ShoppingListsNavigationAction(Object o, int i) {
        kind = i;
        target = o;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ShoppingListsScreen$Content$4.dismissCreateDialog((MutableState) target);
            case 1:
                return ShoppingListsScreen$Content$4.dismissRenameDialog((MutableState) target);
            case 2:
                return ShoppingListsScreen$Content$4.dismissDeleteDialog((MutableState) target);
            case 3:
                return ShoppingListsScreen$Content$4.openCreateDialog((MutableState) target);
            default:
                return ShoppingListsScreen$Content$4$1$1$1$2.navigate((HurtNavigator) target);
        }
    }
}
