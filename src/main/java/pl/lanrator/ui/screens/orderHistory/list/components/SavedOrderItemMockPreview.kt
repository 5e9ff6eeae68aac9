/*
 * Renders SavedOrderItem for preview, using the SavedOrder.MOCK sample with 20 dp padding around
 * it.
 */
package pl.lanrator.ui.screens.orderHistory.list.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.data.order.saved.SavedOrder

@MockPreview
@Composable
private fun SavedOrderItemMockPreview() {
    SavedOrderItem(
        modifier = Modifier.padding(20.dp),
        data = SavedOrder.MOCK
    )
}
