/*
 * Draws the header tab strip 16dp below the content above it, taking tabs, selection and styling
 * from headerOptions.tabs and routing selection back to its callback. headerOptions.tabs must be
 * non-null, or the !! accesses throw.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.components.tabs.Tab
import pl.lanrator.ui.components.tabs.TabsDefaults
import pl.lanrator.ui.components.tabs.Tabs

@Composable
fun AnimatedVisibilityScope.HeaderTabsContent(
    headerOptions: HeaderOptions
) {
    Tabs(
        modifier = Modifier.padding(top = 16.dp),
        tabs = headerOptions.tabs!!.tabs ?: emptyList(),
        selected = headerOptions.tabs!!.selected ?: 0,
        onTabSelected = remember(headerOptions) { { tab, index -> onTabSelected(headerOptions, tab, index) } },
        options = headerOptions.tabs!!.options ?: TabsDefaults.options()
    )
}

/**
 * headerOptions.tabs is read when the tab is clicked; a null onTabSelected turns the selection
 * into a no-op.
 */
private fun onTabSelected(options: HeaderOptions, tab: Tab, index: Int) =
    options.tabs!!.onTabSelected?.invoke(tab, index)
