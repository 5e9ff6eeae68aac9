/*
 * Previews the shopping-list sheet with no lists and a CreateNew default action whose name is
 * empty. The remembered onAdd discards whatever action it receives.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun PreviewShoppingListEmptyNew() {
    ShoppingListBottomSheetContent(
        list = emptyList(),
        onAdd = remember { { _: OnShoppingListAddAction -> } },
        defaultAction = OnShoppingListAddAction.CreateNew(name = ""),
    )
}
