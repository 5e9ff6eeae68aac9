/*
 * Shows the add-to-basket bottom sheet inside HurtScaffold, starting expanded. It offers four
 * RewriteOrdersToCart choices, and nothing is selected at first.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import pl.lanrator.data.order.RewriteOrdersToCart
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState

@Composable
fun AddToBasketScaffoldContent() {
    HurtScaffold { paddingValues ->
        val bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Expanded)
        AddToBasketBottomSheet(
            state = bottomSheetState,
            items = listOf(
                AddToBasketDetails(type = RewriteOrdersToCart.ADD),
                AddToBasketDetails(type = RewriteOrdersToCart.REPLACE),
                AddToBasketDetails(type = RewriteOrdersToCart.ADD_SHORTAGES),
                AddToBasketDetails(type = RewriteOrdersToCart.REPLACE_SHORTAGES)
            ),
            selected = remember { mutableStateOf(null) }
        )
    }
}
