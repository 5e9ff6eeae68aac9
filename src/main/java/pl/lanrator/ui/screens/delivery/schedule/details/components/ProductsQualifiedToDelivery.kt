/*
 * Draws a full-width, tappable list entry: a basket icon, a label and a right arrow, framed above
 * and below by 1dp divider lines. ProductsInDelivery only swaps in a different string resource and
 * otherwise delegates to ProductsQualifiedToDelivery, which owns the layout. Caller modifiers are
 * applied first, and the fixed sizing, padding and click handling are appended after them with
 * then.
 */
package pl.lanrator.ui.screens.delivery.schedule.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.LightGray as lightGray
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

/**
 * Passes both modifiers and the click handler through unchanged; only the label comes from
 * products_in_delivery instead of the default.
 */
@Composable
fun ProductsInDelivery(
    rowModifier: Modifier = Modifier,
    columnModifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    ProductsQualifiedToDelivery(
        rowModifier = rowModifier,
        columnModifier = columnModifier,
        text = stringResource(R.string.products_in_delivery),
        onClick = onClick
    )
}

/**
 * The text default is read from resources during composition; an explicit null is shown as an
 * empty label through orEmpty below.
 */
@Composable
fun ProductsQualifiedToDelivery(
    rowModifier: Modifier = Modifier,
    columnModifier: Modifier = Modifier,
    text: String? = stringResource(R.string.products_qualified_to_delivery),
    onClick: () -> Unit = {}
) {
    // Because clickable sits on the Column, both dividers are part of the tap target; any padding
    // a caller puts in columnModifier comes before it and so stays outside the clickable area.
    Column(
        modifier = columnModifier.then(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable { onClick() }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ultraLightGray)
        )

        // With only the fixed modifiers, the row is its tallest child plus 48dp, so the 24dp arrow
        // makes it at least 72dp tall.
        Row(
            modifier = rowModifier.then(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(vertical = 24.dp)
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null contentDescription leaves the icon out of accessibility output; the label
            // text carries the meaning.
            Icon(
                painter = painterResource(R.drawable.icon_basket),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )

            // weight(1f) hands this text all width left after the two icons, which pushes the
            // arrow to the end edge.
            Text(
                text = text.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                style = styleBodySemiBoldClean,
                color = black
            )

            // The 3dp padding inside the 24dp size leaves an 18dp drawn arrow.
            Icon(
                painter = painterResource(R.drawable.icon_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .padding(3.dp),
                tint = lightGray
            )
        }

        // Matches the top divider, so stacked entries show a line at each boundary.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ultraLightGray)
        )
    }
}
