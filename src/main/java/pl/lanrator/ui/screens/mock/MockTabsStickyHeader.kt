/*
 * Draws a fixed "3 Tabs" heading in the H3 clean style as an item within a lazy list.
 */
package pl.lanrator.ui.screens.mock

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun LazyItemScope.MockTabsStickyHeader(index: Int) {
    Text("3 Tabs", style = styleH3Clean)
}
