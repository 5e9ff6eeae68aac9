/*
 * Previews the sheet with no lists and omits defaultAction, so ShoppingListBottomSheetContent's
 * own default for that parameter applies.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun PreviewShoppingListEmptyNoAction() {
    ShoppingListBottomSheetContent(
        list = emptyList(),
        onAdd = remember { { _: OnShoppingListAddAction -> } },
    )
}
