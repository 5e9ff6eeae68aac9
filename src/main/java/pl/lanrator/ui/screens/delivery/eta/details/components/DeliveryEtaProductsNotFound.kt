/*
 * Shows the empty state for a product search with no matches. A grey sad-search icon, a bold "no
 * results" heading and a caption naming the searched phrase are stacked and centred in one column.
 */
package pl.lanrator.ui.screens.delivery.eta.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.StyleCaptionRegularCenterClean as styleCaptionRegularCenterClean

@Composable
fun DeliveryEtaProductsNotFound(modifier: Modifier = Modifier, phrase: String) {
    // The caller's modifier is applied first, and the 55dp horizontal inset then narrows all three
    // children, which keeps the caption from spanning the full width.
    Column(
        modifier = modifier.padding(horizontal = 55.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.icon_sad_search),
            contentDescription = "",
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.CenterHorizontally),
            tint = gray75
        )
        // This top padding adds to the column's 8dp spacing, so the heading sits 16dp below the
        // icon and the caption 8dp below the heading.
        Text(
            stringResource(R.string.no_results),
            modifier = Modifier.padding(top = 8.dp),
            style = styleBodyBoldClean
        )
        // The phrase is passed as a format argument to the products_not_found resource and fills
        // that string's placeholder.
        Text(
            text = stringResource(R.string.products_not_found, phrase),
            color = black,
            style = styleCaptionRegularCenterClean
        )
    }
}
