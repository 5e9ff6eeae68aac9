/*
 * Lays out a two-cell row at least 24dp tall, with the cells centred vertically and separated by
 * the given spacing. Each cell shows its text in its style, or, when the text is null, the
 * matching fallback composable. Both branches use the same weight, so a cell keeps its share of
 * the width either way.
 */
package pl.lanrator.ui.components.design

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft

/**
 * Empty composable contents for the rows.
 */
internal class HurtRowsDefaults {
    internal companion object {
        @JvmField internal val emptyLeadingContent: @Composable () -> Unit = {}
        @JvmField internal val emptyTrailingContent: @Composable () -> Unit = {}
    }
}

@Composable
fun HurtRows(
  firstText: String? = null,
  firstFallback: @Composable () -> Unit = {},
  secondText: String? = null,
  secondFallback: @Composable () -> Unit = {},
  firstWeight: Float = 0.5f,
  secondWeight: Float = 0.5f,
  firstStyle: TextStyle = styleBodyRegularLeft.color(gray75),
  secondStyle: TextStyle = styleBodyRegularLeft.color(black),
  spacing: Dp = 10.dp
) = Row(
  modifier = Modifier.defaultMinSize(minHeight = 24.dp),
  verticalAlignment = Alignment.CenterVertically,
  horizontalArrangement = Arrangement.Start
) {
  // The weights split the width left after the spacer. The defaults 0.5 and 0.5 give equal halves,
  // while 0.3 and 0.7 give the first cell 30 percent. Compose rejects a weight of zero or less.
  if (firstText != null)
    Text(
      modifier = Modifier.weight(firstWeight),
      text = firstText,
      style = firstStyle
    )
  else
    Box(
      modifier = Modifier.weight(firstWeight),
      contentAlignment = Alignment.TopStart
    ) {
      // The box holds the cell's weighted width, so fallback content narrower than the cell sits
      // at its start edge.
      firstFallback()
    }
  SimpleSpacer(spacing)
  if (secondText != null)
    Text(
      modifier = Modifier.weight(secondWeight),
      text = secondText,
      style = secondStyle
    )
  else
    Box(
      modifier = Modifier.weight(secondWeight),
      contentAlignment = Alignment.TopStart
    ) {
      secondFallback()
    }
}
