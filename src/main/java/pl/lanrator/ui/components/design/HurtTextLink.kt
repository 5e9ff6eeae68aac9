/*
 * Renders a tappable text link as one Compose row. The modifier chain clips, makes the row
 * clickable and then pads it. A composition-local scope supplies the colour and text style to the
 * text and to any icon content the caller passes.
 */
package pl.lanrator.ui.components.design

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.StyleLinkSmallClean

/**
 * Tekstowy link z opcjonalnymi ikonami po obu stronach tekstu.
 *
 * Zachowanie:
 *  - Tekst i ikony w kolorze `MainGreen`, styl tekstu `StyleLinkSmallClean`.
 *  - Cały wiersz (ikony + tekst) reaguje na tap.
 */
@Composable
fun HurtTextLink(
  modifier: Modifier = Modifier,
  shape: Shape = RoundedCornerShape(100),
  enabled: Boolean = true,
  leadingIcon: (@Composable () -> Unit)? = null,
  trailingIcon: (@Composable () -> Unit)? = null,
  contentPadding: PaddingValues = PaddingValues(4.dp),
  text: String,
  onClick: () -> Unit,
) {
  // Clip precedes clickable so the ripple stays inside the shape, which defaults to fully rounded
  // corners. Padding follows clickable, so the padding is part of the touch area. With enabled
  // false, taps are ignored but the look is unchanged.
  Row(
    modifier = modifier
      .clip(shape)
      .clickable(enabled = enabled) { onClick() }
      .padding(contentPadding),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Supplying these as locals lets icon content that reads LocalContentColor, as material3 Icon
    // does, turn green too.
    CompositionLocalProvider(
      LocalContentColor provides MainGreen,
      LocalTextStyle provides StyleLinkSmallClean,
    ) {
      // A null icon emits nothing, so spacedBy(4.dp) only separates the children that are present.
      leadingIcon?.invoke()
      Text(text = text)
      trailingIcon?.invoke()
    }
  }
}
