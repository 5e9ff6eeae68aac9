/*
 * Shows a single pickup button that fills its row. Each click goes straight to the caller's
 * callback, with no enabled, processing or connectivity checks.
 */
package pl.lanrator.ui.screens.orderHistory.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.design.HurtButton

@Composable
fun OrderPickupButton(
    modifier: Modifier = Modifier,
    onPickupClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // As the row's only weighted child, the button takes the full row width.
        HurtButton(
            modifier = Modifier.weight(1f),
            onClick = onPickupClick,
        ) {
            Text(text = "Odbierz")
        }
    }
}
