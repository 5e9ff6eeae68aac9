/*
 * Draws a white section header with a bottom divider: a title, an optional black count badge, an
 * optional arrow that asks to expand or collapse, and optional body content underneath. The
 * expanded state is not held here; the caller owns it, gets the flipped value through onToggle,
 * and must pass the new value back as expanded. Content is drawn whenever it is given, whatever
 * expanded is, so hiding it is up to the caller.
 */
package pl.lanrator.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.base.backgroundRounded
import pl.lanrator.R
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

@Composable
fun HurtHeaderWithNumber(
  modifier: Modifier = Modifier,
  text: String,
  number: Int? = null,
  expanded: Boolean,
  showArrow: Boolean = true,
  onToggle: ((Boolean) -> Unit)?,
  content: (@Composable ColumnScope.() -> Unit)? = null
) {
  // Padding comes after background and border, so the white fill and divider cover the padded
  // area; the 16dp spacing separates the header row from content.
  Column(
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.Start,
    modifier = modifier
      .background(white)
      .borderCustom(
        Side.Bottom to BorderStroke(1.dp, ultraLightGray)
      )
      .padding(horizontal = 16.dp, vertical = 20.dp),
  ) {
    Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      Text(
        text = text,
        color = black,
        style = styleH4Clean,
      )

      if (number != null) {
        // The 24dp minimum keeps a one-digit count at least 24 by 24, while longer counts widen
        // the box through the text's 6dp side padding.
        Box(
          modifier = Modifier
            .padding(start = 8.dp)
            .backgroundRounded(24f, black)
            .sizeIn(minWidth = 24.dp, minHeight = 24.dp),
          contentAlignment = Alignment.Center
        ) {
          Text(
            text = "$number",
            modifier = Modifier
              .padding(horizontal = 6.dp),
            color = white,
            style = styleCaptionRegularClean
          )
        }
      }

      // The arrow needs both a callback and showArrow; without onToggle nothing in the header is
      // clickable.
      if (onToggle != null && showArrow) {
        // Takes the row's leftover width, pushing the arrow to the trailing edge.
        Spacer(modifier = Modifier.weight(1f))

        // Turned 180 degrees when expanded, so the down arrow points up.
        val rotation = if (expanded) 180f else 0f
        // Keyed on both inputs so the lambda captures the current state; with expanded false a tap
        // calls onToggle(true).
        val toggleClick = remember(onToggle, expanded) { { onToggle(!expanded) } }
        Icon(
          painter = painterResource(id = R.drawable.icon_arrow_down),
          contentDescription = null,
          tint = gray75,
          modifier = Modifier
            .size(24.dp)
            .rotate(rotation)
            .clickableNoRipple { toggleClick() }
        )
      }
    }

    // Runs in the Column's scope, placed 16dp below the header row.
    if (content != null) {
      content()
    }
  }
}
