/*
 * Draws the close drawable as a Material 3 icon with no content description, so accessibility
 * services treat it as decorative.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.lanrator.R

@Composable
private fun OfferDetailsDetailRowCloseIcon() {
    Icon(
        painter = painterResource(id = R.drawable.icon_close),
        contentDescription = null
    )
}
