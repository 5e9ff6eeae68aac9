/*
 * Shows a fixed heading in the theme's clean H3 style, and can only be called within a
 * LazyItemScope, inside a lazy list item.
 */
package pl.lanrator.ui.screens.mock

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun LazyItemScope.MockTooltipStickyHeader(index: Int) {
    // styleH3Clean is the theme's StyleH3Clean under an import alias.
    Text(
        text = "Second type of usage, shown in progressively slimmer Columns",
        style = styleH3Clean,
    )
}
