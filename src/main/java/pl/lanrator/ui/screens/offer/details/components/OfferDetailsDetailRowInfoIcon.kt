/*
 * Draws the info drawable as a Material 3 icon, tinted by the current content colour, with no
 * content description.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.lanrator.R

@Composable
fun OfferDetailsDetailRowInfoIcon(){
    Icon(
        painter = painterResource(id = R.drawable.icon_info_no_padding),
        contentDescription = null
    )
}
