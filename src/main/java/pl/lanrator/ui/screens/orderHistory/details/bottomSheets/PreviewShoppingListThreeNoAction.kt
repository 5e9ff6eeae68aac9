/*
 * Previews three lists with no defaultAction argument, leaving the parameter's default in
 * ShoppingListBottomSheetContent. The onAdd callback is a remembered no-op.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import pl.lanrator.data.shoppingLists.ShoppingList

@Preview
@Composable
private fun PreviewShoppingListThreeNoAction() {
    ShoppingListBottomSheetContent(
        list = listOf(
            ShoppingList(name = "one"),
            ShoppingList(name = "two"),
            ShoppingList(name = "three"),
        ),
        onAdd = remember { { _: OnShoppingListAddAction -> } },
    )
}
