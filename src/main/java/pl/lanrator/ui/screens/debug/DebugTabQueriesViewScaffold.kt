/*
 * Puts the view queries tab inside HurtScaffold, whose content lambda passes its padding on to
 * DebugTabQueriesViewContent.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.runtime.Composable
import pl.lanrator.ui.components.HurtScaffold

@Composable
internal fun DebugTabQueriesViewScaffold() {
    HurtScaffold(
        content = { DebugTabQueriesViewContent(it) },
    )
}
