/*
 * Renders a two-row alert bar: a clock icon, a message and an optional close button, above a
 * right-aligned link text. Two callbacks drive it. A tap on the bar or on the link calls
 * onDayHitsClick and then onCloseClick. The close button's handler calls only onCloseClick. The
 * message comes from the caller when text is non-null, otherwise from a string resource.
 */
package pl.lanrator.ui.components.alerts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleH5Clean as styleH5Clean
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean
import pl.lanrator.ui.theme.White as white

/**
 * An alert bar with a clock icon and a day hits message.
 * Tapping anywhere on the bar triggers the hits action and dismisses the alert;
 * tapping the close icon only dismisses it.
 *
 * @param showClose Whether to render the trailing close button (default: true).
 */
@Composable
public fun DayHitsAlertContent(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit = {},
    onDayHitsClick: () -> Unit = {},
    text: String? = null,
    showClose: Boolean = true,
    style: TextStyle = styleH5Clean,
) {
    // The caller's modifier is applied first, then full width, 8dp padding and the bar-wide tap
    // handler. That handler runs the hits action before the dismiss callback, so the action fires
    // while the alert is still shown.
    Column(
        modifier = modifier.then(
            Modifier.fillMaxWidth().padding(8.dp).clickableNoRipple { onDayHitsClick(); onCloseClick() }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // A 24dp clock icon tinted white, followed by an 8dp gap before the message.
            Icon(
                painterResource(R.drawable.icon_clock_hd),
                "",
                modifier = Modifier.size(24.dp),
                tint = white
            )
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives the message all width left after the icon, the spacers and the
            // close column, so the close button stays pinned to the end. minLines = 2 keeps the
            // bar two lines tall even for a one-line message.
            Text(
                text ?: stringResource(R.string.day_hit_alert_text),
                modifier = Modifier.weight(1f),
                color = black,
                textAlign = TextAlign.Start,
                minLines = 2,
                style = style
            )
            Spacer(Modifier.width(8.dp))
            // With showClose false, the row ends with the message and the 8dp spacer.
            if (showClose) {
                // The minimum 42dp height and 24dp width give the 24dp close box a fixed column,
                // centred horizontally.
                Column(
                    modifier = Modifier.heightIn(min = 42.dp).widthIn(min = 24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(
                        modifier = Modifier.size(24.dp).clickableNoRipple {
                            onCloseClick()
                        },
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painterResource(R.drawable.icon_close),
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = black
                        )
                    }
                }
            }
        }
        // A 2dp gap separates the message row from the link row.
        Spacer(Modifier.height(2.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The link repeats the bar's handler in the same order (action, then dismiss), and
            // wrapContentWidth keeps it at the row's end.
            Text(
                text = stringResource(R.string.bell_alert_clickable_text),
                modifier = Modifier.wrapContentWidth().clickableNoRipple { onDayHitsClick(); onCloseClick() },
                color = black,
                textAlign = TextAlign.End,
                style = styleLinkSmallClean
            )
        }
    }
}
