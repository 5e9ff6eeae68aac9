/*
 * Shows caller-supplied price text as a clickable row that flips a global net/gross display flag,
 * with an optional toggle icon after the text. The displayed text does not depend on the flags;
 * this code only writes them. Clicks draw no ripple because indication is null, and press state
 * goes through the caller's interaction source. OfferColors overrides colors, and a null entry
 * falls back to the style or ambient color.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleCaptionSemiBoldLeft as styleCaptionSemiBoldLeft

/**
 * interactionSource is passed in rather than created here, so the caller can share press state
 * with other elements.
 */
@Composable
fun PriceLabel(
  modifier: Modifier = Modifier,
  text: String,
  colors: OfferColors = OfferDefaults.defaultColors(),
  interactionSource: MutableInteractionSource,
  style: TextStyle = styleCaptionSemiBoldLeft.copy(color = black),
  showToggleIcon: Boolean,
  toggleEnabled: Boolean = true,
  checkPriceMode: Boolean = false
) {
  // Both flags are collected in either mode, and the click writes the negation of the collected
  // value, so two taps starting from false set true and then false.
  val productShowNet by Cfg.Flags.productShowNet.state.collectAsState()
  val checkPriceProductShowNet by Cfg.Flags.checkPriceProductShowNet.state.collectAsState()

  Row(
    modifier = modifier.then(
      Modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = {
          // Flips the net/gross flag for the current price context
          if (toggleEnabled) {
            // When checkPriceMode is false, productShowNet is flipped; when it is true,
            // checkPriceProductShowNet is flipped; the other flag stays unchanged.
            if (!checkPriceMode) {
              Cfg.Flags.productShowNet.setValue(!productShowNet)
            } else {
              Cfg.Flags.checkPriceProductShowNet.setValue(!checkPriceProductShowNet)
            }
          }
        }
      )
    ), horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // With the default arguments and a null priceLabelTextColor, the text is drawn black from the
    // style.
    Text(
      text = text,
      color = colors.priceLabelTextColor ?: style.color,
      style = style
    )
    // The 4 dp spacer is added only together with the icon, so a label without the icon has no
    // trailing gap.
    if (showToggleIcon) {
      Spacer(modifier = Modifier.width(4.dp))
      Icon(
        painter = painterResource(id = R.drawable.icon_toggle),
        contentDescription = "change value",
        tint = colors.priceLabelIconColor ?: LocalContentColor.current
      )
    }
  }
}
