/*
 * Holds one flag per shopping list dialog, all false by default, so showing a dialog means copying
 * with one flag set.
 */
package pl.lanrator.ui.screens.shoppingLists.list

data class ShoppingListDialogsVisible(
    val confirmChangesDialog: Boolean = false,
    val cancelChangesDialog: Boolean = false,
    val changeListNameDialog: Boolean = false,
    val deleteListDialog: Boolean = false,
    val productsNotSavedDialog: Boolean = false,
    val noInternetConnectionDialog: Boolean = false,
    val productsNotAvailableDialogAndShowOnceStatus: Pair<Boolean, Boolean> = Pair(false, true),
    val checkedOnlyAvailableProductsDialog: Boolean = false
)
