/*
 * Shows a fixed product-availability hint: a warning icon beside a localized message, both tinted
 * gray59, in a top-aligned row with 8dp between them. It takes no parameters and keeps no state,
 * so every call renders the same content.
 */
package pl.lanrator.ui.components.offer.checkPrice.bottomSheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

@Composable
fun ProductAvailabilityHint() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The icon has an empty contentDescription and is pinned to the row's top, so it stays
        // level with the first line when the message wraps.
        Image(
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.Top),
            painter = painterResource(id = R.drawable.icon_warning),
            contentDescription = "",
            colorFilter = ColorFilter.tint(gray59)
        )

        // The text gets the width left after the 16dp icon and 8dp gap, and it wraps onto more
        // lines when the string is longer than that.
        Text(
            text = stringResource(R.string.product_availability_hint_in_offer_details_bottom_sheet),
            color = gray59,
            style = styleBodySmallRegularClean
        )
    }
}
