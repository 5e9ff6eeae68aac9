package pl.lanrator.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * A square empty space of [size], so it spaces items in a row as well as in a column.
 */
@Composable
fun SimpleSpacer(size: Dp) {
    Spacer(modifier = Modifier.size(size))
}
