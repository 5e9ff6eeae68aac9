/*
 * Draws a full-width white row with a budget label on the left and a coins icon plus the given
 * price, formatted by asPrice, on the right. The label's weight pushes the icon and amount to the
 * right edge, and the caller's modifier is applied after the built-in background and padding.
 */
package pl.lanrator.ui.screens.offer.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

@Composable
internal fun BudgetToUse(
    modifier: Modifier = Modifier,
    price: Double,
)
{
    // The caller's modifier is chained with then after the background and 16/8 dp padding, so it
    // adds to these built-in styles instead of replacing them.
    Row(
        Modifier
            .fillMaxWidth()
            .background(white)
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets the title take all width the icon and amount leave free, which keeps
        // those two at the right edge even though the arrangement is Start.
        Text(
            text = stringResource(id = R.string.offer_screen_budget_to_use_title),
            modifier = Modifier.weight(1f),
            style = styleBodySmallRegularClean,
        )
        Icon(
            painterResource(R.drawable.icon_budget_coins),
            contentDescription = "",
        )
        // The amount sits 4 dp right of the icon and takes its text wholly from asPrice, so any
        // change to currency or decimals belongs there.
        Text(
            text = price.asPrice(),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(start = 4.dp),
            color = black,
            style = styleH4Clean,
        )
    }
}
