package pl.lanrator.ui.screens.orderHistory.details.components.header

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Empty last item of the fully expanded order header; it marks where the header ends in the list
 * and takes no space.
 */
@Composable
fun HideHeaderEndFlag() {
    Spacer(Modifier)
}
