/*
 * Shows the not-found message as an entry in a dropdown built from lazy list items; clicking it
 * does nothing.
 */
package pl.lanrator.ui.components.filters.modules.textField

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.FilterNotFoundMenuItem() {
    DropdownMenuItem(
        onClick = {},
        text = {
            FilterNotFoundText()
        }
    )
}
