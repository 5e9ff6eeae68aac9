/*
 * Draws the clickable header of an expandable section. It shows a title, an optional count badge
 * and a down arrow that turns upside down when expanded. Any tap on the row calls onExpandChange.
 * The caller owns the expanded state, so this header never toggles it itself.
 */
package pl.lanrator.ui.screens.tradingActions.details.sections.expandableSection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.AdditionalBlue as additionalBlue
import pl.lanrator.ui.theme.Gray as gray
import pl.lanrator.ui.theme.StyleCaptionBoldCentered as styleCaptionBoldCentered
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * expanded is only read to rotate the arrow, so onExpandChange must update the caller's state or a
 * tap changes nothing on screen.
 */
@Composable
fun TradingActionHeaderSection(
    modifier: Modifier = Modifier,
    title: String,
    number: Int? = null,
    expanded: Boolean,
    onExpandChange: () -> Unit = {},
) {
    // The scope is tied to this composition, and jobs it launches are cancelled when the header
    // leaves the screen.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // The whole row, arrow included, is one tap target with no ripple.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickableNoRipple { coroutineScope.launch { onExpandChange() } },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1f gives this row all the width left after the 32dp arrow, which keeps the
        // arrow at the right edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With fill = false a short title keeps its own width, so the badge sits 8dp after it.
            // A long title shrinks instead of pushing the badge out.
            Text(
                modifier = Modifier.weight(1f, fill = false),
                text = title,
                style = styleH4Clean
            )
            // A null number hides the badge, but 0 still shows "0".
            if (number != null) {
                // The 24dp minimum size with 24dp corners makes one digit a circle. A wider number
                // such as 120 widens it into a pill.
                Box(
                    modifier = Modifier
                        .background(additionalBlue, RoundedCornerShape(24.dp))
                        .sizeIn(minWidth = 24.dp, minHeight = 24.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = number.toString(),
                        style = styleCaptionBoldCentered,
                        color = white
                    )
                }
            }
        }
        // The empty contentDescription gives the arrow no spoken label.
        Icon(
            painter = painterResource(R.drawable.icon_arrow_down),
            contentDescription = "",
            modifier = Modifier
                .size(32.dp)
                .rotate(if (expanded) 180f else 0f),
            tint = gray
        )
    }
}
