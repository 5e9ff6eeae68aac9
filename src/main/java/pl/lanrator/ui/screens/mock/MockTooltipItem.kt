/*
 * Shows one lazy-list row whose button toggles a tooltip, reading the tooltip text from the shared
 * content state so that changes to it update the text.
 */
package pl.lanrator.ui.screens.mock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.tooltip.Tooltip

@Composable
private fun LazyItemScope.MockTooltipItem(content: MutableState<String>) {
    // Each item keeps its own visibility across recompositions, starting hidden.
    val show: MutableState<Boolean> = remember { mutableStateOf(false) }
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Unlimited maxLines keeps long text from being cut. Clicking the tooltip block flips
        // visibility, so it can also close it.
        Tooltip(content = { TextSemibold(text = content.value, modifier = Modifier.padding(tooltip_default_padding), maxLines = Int.MAX_VALUE) }, show = show.value, onBlockClick = {
            show.value = !show.value
        }) {
            // Toggling means a second press hides an open tooltip.
            HurtButton(onClick = {
                show.value = !show.value
            }, content = {
                Plus24()
            })
          }
      }
  }
