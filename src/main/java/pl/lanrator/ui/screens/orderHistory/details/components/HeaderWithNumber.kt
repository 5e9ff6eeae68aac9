/*
 * Draws a section header that can be collapsed, on a white background: an optional 1dp top
 * divider, then a row with the title, an optional dark count badge and an optional arrow icon,
 * then an optional 1dp bottom divider. The header keeps no state of its own. The caller passes
 * `expanded` in and gets the requested new value back through `onToggle`, then recomposes the
 * header with that value.
 */
package pl.lanrator.ui.screens.orderHistory.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * `expanded` must always be given, while `onToggle` may be null. When `onToggle` is null the
 * header never shows an arrow and cannot be toggled.
 */
@Composable
fun HeaderWithNumber(
    modifier: Modifier = Modifier,
    text: String,
    count: Int? = null,
    selected: Boolean = false,
    expanded: Boolean,
    showArrow: Boolean = true,
    showTopDivider: Boolean = true,
    compact: Boolean = false,
    onToggle: ((Boolean) -> Unit)?,
) {

    Column(
        modifier = modifier
            .padding(horizontal = 0.dp, vertical = 0.dp)
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top divider is on by default, so headers stacked one after another are separated by
        // a grey line.
        if (showTopDivider) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(grayD8)
            )
        }
        // The vertical padding is 8dp when `compact` is set and 20dp otherwise, so the row is
        // about 16 or 40dp taller than its content.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = if (compact) 8.dp else 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier,
                color = black,
                style = styleH4Clean
            )

            // A null count hides the badge, but zero still shows a badge with "0". The minimum
            // size of 24dp and the 24dp corner radius make one digit a circle. Longer numbers,
            // such as 128, widen it into a pill through the 6dp side padding.
            if (count != null) {
                Box(
                    modifier =  Modifier
                        .padding(start = 8.dp)
                        .background(black, RoundedCornerShape(24.dp))
                        .sizeIn(minWidth = 24.dp, minHeight = 24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = count.toString(),
                        modifier = Modifier.padding(horizontal = 6.dp),
                        color = white,
                        style = styleCaptionRegularClean
                    )
                }
            }

            // The arrow needs both a callback and `showArrow`. Only the icon is clickable, so
            // without the arrow the header cannot be toggled by touch.
            if (onToggle != null) {
                if (showArrow) {
                // The weighted spacer takes the width left in the row, which pushes the arrow
                // toward its end.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(R.drawable.icon_arrow_down),
                    contentDescription = null,
                        modifier = Modifier
                            .size(24.dp)
                            .rotate(if (expanded) 180f else 0f)
                            .clickable {
                                // The callback sends the inverse of the current value. The arrow
                                // turns 180° only after the caller recomposes with the new
                                // `expanded`.
                                onToggle(!expanded)
                            },
                    tint = gray75
                )

                }

            }


        }
        // The bottom divider shows only when the header is neither selected nor expanded. For
        // example, when `expanded` is true the divider is hidden and the content below follows
        // with no line.
        if (!selected && !expanded) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(grayD8)
            )
        }
    }


}
