/*
 * A design-time preview of the shopping-list sheet content with no existing lists, defaulting to
 * creating a new list named "new list". The onAdd callback ignores its argument.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun PreviewShoppingListEmptyNamedNew() {
    ShoppingListBottomSheetContent(
        list = emptyList(),
        onAdd = remember { { _: OnShoppingListAddAction -> } },
        defaultAction = OnShoppingListAddAction.CreateNew(name = "new list"),
    )
}
