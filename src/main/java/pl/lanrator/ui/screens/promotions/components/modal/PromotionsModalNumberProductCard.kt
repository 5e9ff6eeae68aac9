/*
 * Draws a small pill holding a value string, with an optional blue offer prefix in front of it
 * when active. If there is no value, nothing is drawn. The pill is a fixed-height button with a
 * grey background whose width follows its text.
 */
package pl.lanrator.ui.screens.promotions.components.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyBoldLeft as styleBodyBoldLeft

@Composable
fun PromotionsModalNumberProductCard(
    modifier: Modifier = Modifier,
    value: String?,
    color: Color = black,
    active: Boolean = false,
) {
    // A null value emits nothing at all, so callers can pass an optional field straight in without
    // checking it first.
    if (value == null)
        return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Height is fixed at 24 dp and width follows the content. Vertical padding is zero so the
        // text fits inside that fixed height.
        HurtButton(
            modifier = Modifier.height(24.dp).wrapContentWidth(),
            onClick = { },
            backgroundColor = grayEF,
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A trailing space is added to the prefix resource so that the prefix and the
                // value read as separate words in the row.
                if (active)
                    Text(
                        text = "${stringResource(R.string.offer_default_prefix)} ",
                        color = blue,
                        style = styleBodyBoldLeft,
                    )
                Text(
                    text = value,
                    color = color,
                    style = styleBodyBoldLeft,
                )
            }
        }
    }
}
