package pl.lanrator.ui.screens.orderHistory.list.history

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * First item of the order lists: keeps the first order clear of the top bar.
 */
@Composable
internal fun OrderHistoryListHeader() {
    Spacer(Modifier.height(8.dp))
}
