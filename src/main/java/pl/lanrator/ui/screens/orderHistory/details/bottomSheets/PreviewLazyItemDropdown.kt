/*
 * Builds a dropdown menu entry that shows the not-found message. The remembered empty lambda keeps
 * the same onClick instance across recompositions.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
private fun LazyItemScope.PreviewLazyItemDropdown() {
    DropdownMenuItem(
        text = { PreviewNotFoundText() },
        onClick = remember { {} },
    )
}
