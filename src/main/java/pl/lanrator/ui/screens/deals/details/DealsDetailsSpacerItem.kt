/*
 * Places a SimpleSpacer with a size of 0 dp as a lazy-list item.
 */
package pl.lanrator.ui.screens.deals.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.SimpleSpacer

@Composable
fun LazyItemScope.DealsDetailsSpacerItem(columnScope: ColumnScope) {
    pl.lanrator.ui.components.SimpleSpacer(0.dp)
}
