package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import pl.lanrator.data.order.RewriteOrdersToCart
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState

/**
 * Shows the add-to-basket sheet already expanded with all four RewriteOrdersToCart options, so
 * every choice is visible at once.
 */
@Composable
fun AddToBasketScaffoldContent() {
    HurtScaffold { paddingValues ->
        val bottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Expanded)
        AddToBasketBottomSheet(
            bottomSheetState = bottomSheetState,
            addToBasketItems = listOf(
                AddToBasketDetails(dialogResult = RewriteOrdersToCart.ADD),
                AddToBasketDetails(dialogResult = RewriteOrdersToCart.REPLACE),
                AddToBasketDetails(dialogResult = RewriteOrdersToCart.ADD_SHORTAGES),
                AddToBasketDetails(dialogResult = RewriteOrdersToCart.REPLACE_SHORTAGES)
            ),
            addToBasketShownState = remember { mutableStateOf(null) }
        )
    }
}
