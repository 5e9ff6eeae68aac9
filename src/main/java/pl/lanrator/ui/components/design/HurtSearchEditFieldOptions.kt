/*
 * Holds the layout and text settings for a search edit field, with defaults so callers only pass
 * what differs.
 */
package pl.lanrator.ui.components.design

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

/**
 * Because it is a data class, callers can use copy to change one setting and keep the rest.
 */
data class HurtSearchEditFieldOptions(
  val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
  val singleLine: Boolean = true,
  val hintStyle: TextStyle = styleBodySmallRegularClean,
  val charsLimit: Int = Int.MAX_VALUE,
  val horizonalPadding: Dp = 4.dp
)
