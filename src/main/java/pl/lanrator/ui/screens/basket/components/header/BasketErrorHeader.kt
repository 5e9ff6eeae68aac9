/*
 * Draws a collapsible error banner for the basket screen: a header row with an icon, a bold title
 * and a chevron toggle, and below it an animated body with a description and an optional action
 * button. The banner keeps no expansion state of its own. The caller passes `expanded` in and gets
 * toggle requests back through `setExpanded`, so the banner opens or closes only when the caller
 * updates that value and recomposes. The banner's background color also colors the button label,
 * so the label matches the banner on the white button.
 */
package pl.lanrator.ui.screens.basket.components.header

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.design.FontSizeRange
import pl.lanrator.ui.components.design.HurtAutoResizeText
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.bold
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.WhiteAlpha50 as whiteAlpha50

/**
 * With the defaults, `expanded` is true and `setExpanded` does nothing, so a tap on the chevron
 * changes nothing and the body stays visible.
 */
@Composable
fun BasketErrorHeader(
    title: String,
    @DrawableRes iconRes: Int,
    description: String,
    buttonText: String?,
    onClick: () -> Unit = {},
    expanded: Boolean = true,
    setExpanded: (Boolean) -> Unit = {},
    backgroundColor: Color = red
) {
    // Icons and texts inside default to white through this provider. The chevron overrides it with
    // its `whiteAlpha50` tint.
    CompositionLocalProvider(LocalContentColor provides white) {
        // The column has no end padding. At the right edge, the chevron's horizontal padding gives
        // the only spacing.
        Column(
            modifier = Modifier
                .background(backgroundColor)
                .padding(start = 12.dp, top = 8.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = iconRes),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(12.dp))

                Text(
                    text = title,
                    style = styleBodySmallRegularClean.bold()
                )

                // The weighted spacer takes all leftover row width and pushes the chevron to the
                // end. On the chevron, `clickableNoRipple` comes after the 8dp horizontal padding,
                // so its tap area is 40dp wide, not 24dp.
                Spacer(modifier = Modifier.weight(1f))

                // Chevron points up when expanded, down when collapsed
                Icon(
                    painter = painterResource(id = R.drawable.icon_chevron_up),
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(if (expanded) 0f else 180f)
                        .padding(horizontal = 8.dp)
                        .clickableNoRipple { setExpanded(!expanded) }
                        .size(24.dp),
                    tint = whiteAlpha50
                )
            }

            // Inside this column scope, `AnimatedVisibility` uses its default enter and exit
            // transitions, which expand or shrink the body vertically as `expanded` flips.
            AnimatedVisibility(visible = expanded) {
                // The 36dp start inset equals the 24dp icon plus the 12dp spacer. This lines the
                // description and button up with the title text.
                Column(
                    modifier = Modifier.padding(start = 36.dp, end = 36.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = description,
                        style = styleBodySmallRegularClean
                    )

                    // A null `buttonText` drops both the spacer and the button, so `onClick` can't
                    // be reached.
                    if (buttonText != null) {
                        Spacer(modifier = Modifier.height(8.dp))
                        HurtButton(
                            modifier = Modifier.height(30.dp),
                            onClick = { onClick() },
                            backgroundColor = white
                        ) {
                            // The label is held to one unwrapped line and gets a `FontSizeRange`
                            // of 8, 12 and 2 sp. Its color comes from `backgroundColor`, so a
                            // custom banner color carries over to the label.
                            HurtAutoResizeText(
                                buttonText,
                                FontSizeRange(8.sp, 12.sp, 2.sp),
                                softWrap = false,
                                maxLines = 1,
                                style = styleCaptionSemiBoldClean.copy(color = backgroundColor)
                            )
                        }
                    }
                }
            }
        }
    }
}
