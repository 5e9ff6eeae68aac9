/*
 * Draws the label of an add-to-cart button: a basket icon next to the add_to_cart string, both in
 * white. It takes no parameters and handles no clicks itself, so whatever wraps it supplies the
 * click handling and the background.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.White as white

@Composable
internal fun AddToBasketButtonContent() {
    // Both children sit centred vertically in one row, with a fixed 12 dp gap between the icon and
    // the text.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The icon's own align(CenterVertically) gives the same value as the Row-wide
        // verticalAlignment, so dropping either one leaves the layout unchanged.
        Icon(
            painter = painterResource(R.drawable.basket),
            contentDescription = "",
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically),
            tint = white
        )
        // Setting color explicitly to white overrides any content colour the surrounding button
        // would otherwise pass down to the Text.
        Text(
            text = stringResource(id = R.string.add_to_cart),
            style = styleBodySmallSemiBoldClean,
            color = white,
        )
    }
}
