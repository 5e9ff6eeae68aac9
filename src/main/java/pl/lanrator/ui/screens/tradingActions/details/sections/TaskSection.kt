/*
 * Renders a task list as a full-width column, drawing one TradingActionTaskContent per non-null
 * entry, each with 4 dp of top padding.
 */
package pl.lanrator.ui.screens.tradingActions.details.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.data.action.ActionTask
import pl.lanrator.ui.screens.tradingActions.details.components.TradingActionTaskContent

@Composable
fun TaskSection(
    modifier: Modifier = Modifier,
    tasks: List<ActionTask?>? = emptyList(),
) {
    // A null list draws nothing at all, so the caller's modifier goes unused, while an empty list
    // still emits an empty Column.
    if (tasks != null) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            tasks.forEach {
                // Null entries are skipped silently, so [a, null, b] draws two items.
                if (it != null) {
                    TradingActionTaskContent(
                        modifier = Modifier.padding(top = 4.dp),
                        item = it,
                    )
                }
            }
        }
    }
}
