/*
 * Holds one flag per shopping-list dialog (no connection, rename, delete) plus the list item that
 * rename or delete acts on.
 */
package pl.lanrator.ui.screens.shoppingLists

import pl.lanrator.data.shoppingLists.ShoppingListWithCount

data class ShoppingListsDialogsState(
    val noInternetConnectionDialog: Boolean = false,
    val changeListNameDialog: Boolean = false,
    val deleteListDialog: Boolean = false,
    val item: ShoppingListWithCount? = null
)
