/*
 * Draws the information drawable as an untinted Image, unlike the Icon variant, and the caller's
 * modifier sets its size and placement.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import pl.lanrator.R

@Composable
fun OfferDetailsDetailRowInfoImage(it: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.icon_information),
        contentDescription = null,
        modifier = it
    )
}
