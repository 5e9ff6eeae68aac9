/*
 * Renders the header row for one order in the order history list: an optional checkbox, a round
 * badge with the order mode icon, the prefixed order number and a trailing chevron. The caller
 * owns the selection state. isSelectModeActive decides whether the checkbox shows, and each new
 * checked value goes back through onCheckedChange. The left group takes whatever width the spacer
 * and chevron leave, so a long number is cut off with an ellipsis instead of pushing the chevron
 * out.
 */
package pl.lanrator.ui.screens.orderHistory.list.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.screens.orderHistory.components.OrderModeIcon
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

/**
 * The default prefix is read from string resources during composition, so callers pass prefix only
 * to override it.
 */
@Composable
fun OrderHeader(
    modifier: Modifier = Modifier,
    isSelectModeActive: Boolean = false,
    isSelected: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = {},
    prefix: String = stringResource(R.string.order_history_order_header_nr_prefix),
    orderNumber: String,
    orderModeIcon: OrderModeIcon,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets this group shrink to the space left after the fixed 20 dp spacer and the
        // 32 dp chevron box.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checkbox animates in and out and takes no space while hidden, so the badge moves
            // left when select mode ends.
            AnimatedVisibility(visible = isSelectModeActive) {
                HurtCheckbox(
                    checked = isSelected,
                    onCheckedChange = { _, checked -> onCheckedChange(checked) },
                )
            }

            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(color = grayEF),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(orderModeIcon.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = orderModeIcon.color,
                )
            }

            // The prefix and number sit in one line with two span styles; with maxLines 1 and
            // Ellipsis, a long number loses its end rather than wrapping.
            Text(
                text = buildAnnotatedString {
                    withStyle(styleBodyRegularClean.toSpanStyle()) {
                        append(prefix)
                    }
                    withStyle(styleH4Clean.toSpanStyle()) {
                        append(orderNumber)
                    }
                },
                color = black,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        Spacer(modifier = Modifier.width(20.dp))

        Box(
            modifier = Modifier.size(32.dp),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.icon_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = gray75,
            )
        }
    }
}
