/*
 * Adds a 20 dp vertical gap as one lazy list item.
 */
package pl.lanrator.ui.screens.promotions.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.ItemSpacer20() {
    // Only the height is fixed, and the width stays unset.
    Spacer(modifier = Modifier.height(20.dp))
}
