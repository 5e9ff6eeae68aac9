/*
 * Shows a bottom sheet of delivery products, offset from the top by twice the top bar height, and
 * forwards the count and list to ProductsBottomSheetContent.
 */
package pl.lanrator.ui.screens.basket.summary.components.bottomSheet

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import pl.lanrator.data.basket.summary.OrderDeliveryProductEntity
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight

@Composable
fun ProductsBottomSheet(
    sheetState: BottomSheetState,
    productsCount: Int? = null,
    productList: List<OrderDeliveryProductEntity>? = listOf(),
    onDismiss: () -> Unit = {}
) {
    BottomSheet(
        sheetState,
        Modifier.padding(top = 2 * topBarHeight),
        onDismissed = onDismiss
    ) {
        // A null list becomes an empty one, so the content always gets a non-null list, while
        // productsCount may still arrive as null.
        ProductsBottomSheetContent(productsCount, productList ?: listOf())
    }
}
