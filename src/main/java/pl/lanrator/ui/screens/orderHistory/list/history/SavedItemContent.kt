package pl.lanrator.ui.screens.orderHistory.list.history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import pl.lanrator.data.order.saved.SavedOrder
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.orderHistory.list.components.SavedOrderItem

/**
 * Row content of the saved orders list: a click opens the saved order's details.
 */
internal fun savedItemContent(
    items: List<SavedOrder>,
    navigator: HurtNavigator,
    requestedNavigation: MutableState<Boolean>,
): @Composable LazyItemScope.(SavedOrder) -> Unit = { order ->
    SavedOrderItem(
        modifier = Modifier.fillMaxWidth(),
        data = order,
        onClick = remember(order, navigator) { OrderSavedItemClick(navigator, order, requestedNavigation) },
    )
}
