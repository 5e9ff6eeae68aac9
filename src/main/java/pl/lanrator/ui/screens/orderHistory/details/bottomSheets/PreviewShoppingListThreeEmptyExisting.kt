/*
 * Previews three lists with an AddToExisting default action that carries null, so no target list
 * is given. The onAdd callback is a remembered no-op taking OnShoppingListAddAction.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import pl.lanrator.data.shoppingLists.ShoppingList

@Preview
@Composable
private fun PreviewShoppingListThreeEmptyExisting() {
    ShoppingListBottomSheetContent(
        list = listOf(
            ShoppingList(name = "one"),
            ShoppingList(name = "two"),
            ShoppingList(name = "three"),
        ),
        onAdd = remember { { _: OnShoppingListAddAction -> } },
        defaultAction = OnShoppingListAddAction.AddToExisting(null),
    )
}
