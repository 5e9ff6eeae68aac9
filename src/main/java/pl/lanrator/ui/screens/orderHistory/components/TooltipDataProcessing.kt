/*
 * Optionally shows content through the shared Tooltip, whose visibility is read from a Boolean
 * state that starts false unless the caller passes its own.
 */
package pl.lanrator.ui.screens.orderHistory.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import pl.lanrator.ui.components.tooltip.Tooltip

@Composable
internal fun TooltipDataProcessing(
  modifier: Modifier = Modifier,
  showTooltip: Boolean = true,
  state: MutableState<Boolean> = remember { mutableStateOf(false) },
  content: @Composable (Modifier) -> Unit,
) =
  if (showTooltip) {
    // Dismissing writes false back into that state, so a caller sharing it sees the tooltip
    // closed.
    Tooltip(
      modifier = modifier,
      visible = state.value,
      onDismiss = { state.value = false },
      tooltip = {},
      content = content,
    )
  } else {
    content(modifier)
  }
