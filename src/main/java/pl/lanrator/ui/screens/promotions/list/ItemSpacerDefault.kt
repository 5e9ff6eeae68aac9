/*
 * Emits a Spacer with no size modifier as a lazy list item.
 */
package pl.lanrator.ui.screens.promotions.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.ItemSpacerDefault() {
    // A plain Modifier sets no height.
    Spacer(modifier = Modifier)
}
