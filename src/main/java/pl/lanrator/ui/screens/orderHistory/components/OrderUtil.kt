/*
 * Wraps content so it grows downward from its top edge when shown and collapses back toward the
 * top when hidden.
 */
package pl.lanrator.ui.screens.orderHistory.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

// ------ ANIMATED VISIBILITY ------
@Composable
internal fun OrderAnimatedVisibility(visible: Boolean, content: @Composable () -> Unit) =
  AnimatedVisibility(
    visible,
    enter = expandVertically(expandFrom = Alignment.Top),
    exit = shrinkVertically(shrinkTowards = Alignment.Top),
  ) {
    // The content leaves composition once the hide animation ends, so any state it remembers is
    // lost.
    content()
  }
