package pl.lanrator.ui.screens.clientBudget.products.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/**
 * The orders in which the product was bought within the budget period.
 */
@Composable
fun ProductBottomSheet(
    ordersState: BottomSheetState,
    product: Product,
) {
    BottomSheet(state = ordersState) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                text = product.name,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                style = styleH3Clean
            )
            product.orders.forEachIndexed { index, order ->
                OrderItem(orderItem = order, showTopBorder = index == 0)
            }
        }
    }
}
