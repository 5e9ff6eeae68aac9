/*
 * Draws a full-width outlined button for the sampling basket, with an icon, a label and a black
 * badge holding the sampling product count, placed in one centered row with 12dp gaps. A click
 * calls the caller's onClick, and enabled goes straight to HurtOutlinedButton. With the defaults
 * the button is enabled, shows a count of 0 and does nothing on click.
 */
package pl.lanrator.ui.screens.basket.components.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Navy as navy
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.StyleBodySemiBoldCentered
import pl.lanrator.ui.theme.StyleBodySmallBoldClean

@Composable
fun SamplingBasketButton(
    enabled: Boolean = true,
    samplingProductsCount: Int = 0,
    onClick: () -> Unit = { },
) {
    // The navy border and white content colour frame the whole row, and the 12dp bottom padding
    // separates the button from what is placed below it. The click handler is wrapped in remember
    // keyed on onClick, so the same wrapper lambda is reused across recompositions until the
    // caller passes a different onClick reference.
    HurtOutlinedButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        onClick = remember(onClick) { { onClick() } },
        enabled = enabled,
        borderColor = navy,
        contentColor = white,
        content = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services, and the label text next to it names the button.
                Icon(
                    painter = painterResource(R.drawable.icon_sampling_basket),
                    contentDescription = null,
                    tint = white
                )
                Text(
                    text = stringResource(R.string.sampling_basket),
                    style = StyleBodySemiBoldCentered,
                )
                // The badge is at least 24dp square with a 24dp corner radius. A one-digit count
                // such as 3 therefore renders as a circle, while longer text such as 120 widens
                // the box into a pill.
                Box(
                    modifier = Modifier
                        .background(
                            color = black,
                            shape = RoundedCornerShape(24.dp)
                        )
                        .sizeIn(minWidth = 24.dp, minHeight = 24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The count is shown through plain toString with no cap or formatting, so the
                    // default 0 displays as "0". The 6dp side padding keeps wide numbers away from
                    // the rounded badge edges.
                    Text(
                        modifier = Modifier.padding(horizontal = 6.dp),
                        text = samplingProductsCount.toString(),
                        color = white,
                        style = StyleBodySmallBoldClean,
                    )
                }
            }
        }
    )
}
