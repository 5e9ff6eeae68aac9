/*
 * Renders a stateless bottom action bar with a divider above a row of buttons: a filled primary
 * button and, unless hidden, an outlined secondary button. Clicks go straight to the caller's
 * lambdas. Both lambdas default to doing nothing, so the bar keeps no state of its own.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.White as white

/**
 * The caller's modifier sits outermost in the chain, so its constraints apply before the forced
 * full width and white background.
 */
@Composable
fun BottomPanelAddBasketList(
    modifier: Modifier = Modifier,
    onPrimaryClick: () -> Unit = { },
    onSecondaryClick: () -> Unit = { },
    hideSecondButton: Boolean = false
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Draws a thin grey line across the top edge, separating the bar from whatever sits above
        // it.
        HorizontalDivider(color = grayD8)
        // The 8 dp gap only appears when both buttons are shown, because a single child has
        // nothing to space against.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) on each button splits the row's width equally. For example, in a 360 dp
            // row, 360 − 32 padding − 8 gap leaves 320, so each button gets 160 dp. With the
            // secondary button hidden, this one takes the full 328 dp.
            HurtButton(
                modifier = Modifier.weight(1f),
                onClick = onPrimaryClick
            ) {
                Row(
                    modifier = Modifier.padding(vertical = 6.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Color.Unspecified keeps the drawable's own colours instead of tinting it
                    // with the button's content colour.
                    Icon(
                        painter = painterResource(id = R.drawable.ui_shopping_check_in),
                        contentDescription = "cartIcon",
                        tint = Color.Unspecified,
                    )
                    // Fixed 4 dp gap between the cart icon and its label.
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(id = R.string.common_add_items),
                        fontWeight = FontWeight.Bold,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // When hideSecondButton is true, the outlined button is left out of composition
            // entirely, so onSecondaryClick can never be called.
            if (!hideSecondButton) {
                HurtOutlinedButton(
                    modifier = Modifier
                        .weight(1f),
                    onClick = onSecondaryClick
                ) {
                    Row(
                        modifier = Modifier
                            .padding(vertical = 6.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Unlike the primary label, this one has no icon and sets no text
                        // alignment of its own.
                        Text(
                            stringResource(id = R.string.common_replace_basket),
                            fontWeight = FontWeight.Bold,
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }
    }
}
