/*
 * Previews three lists with a default action of adding to an existing list named "two". That
 * target is a separate ShoppingList instance from the second entry, so whether it counts as the
 * same list depends on ShoppingList's equality.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import pl.lanrator.data.shoppingLists.ShoppingList

@Preview
@Composable
private fun PreviewShoppingListThreeAddToExisting() {
    ShoppingListBottomSheetContent(
        list = listOf(
            ShoppingList(name = "one"),
            ShoppingList(name = "two"),
            ShoppingList(name = "three"),
        ),
        onAdd = remember { { _: OnShoppingListAddAction -> } },
        defaultAction = OnShoppingListAddAction.AddToExisting(ShoppingList(name = "two")),
    )
}
