/*
 * Shows a hall's address as two text rows, street with house number and postcode with city, next
 * to a round green map button. Tapping the button opens the coordinates in the Google Maps app
 * when that app can take the intent. Otherwise it opens a Maps search URL in a browser. Address
 * parts that are null are left out of their row.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails.components

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.v2.presentation.base.backgroundRounded

import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft

@Composable
fun HallAddressDetails(street: String?, houseNumber: String?, zipCode: String?, city: String?, longitude: Double?, latitude: Double?) {
    val context = LocalContext.current
    SimpleWhiteSpacer {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text column all the width left after the 36 dp button, so a
            // long address wraps instead of pushing the button out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Each part is its own Text, spaced 4 dp apart, so a null street leaves only
                    // the house number in the row, with no gap before it.
                    street?.let { Text(text = it, color = black, style = styleBodyRegularLeft) }
                    houseNumber?.let { Text(text = it, color = black, style = styleBodyRegularLeft) }
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    zipCode?.let { Text(text = it, color = black, style = styleBodyRegularLeft) }
                    city?.let { Text(text = it, color = black, style = styleBodyRegularLeft) }
                }
            }

            Box(
                modifier = Modifier
                    .size(36.dp)
                    .backgroundRounded(corner = 18, colorFinal = mainGreen)
                    .align(Alignment.CenterVertically)
                    .clickableNoRipple {
                        // Both coordinates are needed; if either is null the tap is ignored,
                        // though the button is still drawn.
                        if (latitude == null || longitude == null) return@clickableNoRipple
                        // Prefer the Google Maps app, fall back to the web search otherwise
                        val mapUri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")
                        val mapIntent = Intent(Intent.ACTION_VIEW, mapUri).apply {
                            setPackage("com.google.android.apps.maps")
                        }
                        // resolveActivity returns null when no activity in the Maps package
                        // accepts the intent, such as when that app is not installed.
                        if (mapIntent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(mapIntent)
                        } else {
                            // The web fallback uses the Maps search URL with api=1 and the same
                            // latitude,longitude pair as the query.
                            val webUri = Uri.parse("https://www.google.com/maps/search/?api=1&query=$latitude,$longitude")
                            val webIntent = Intent(Intent.ACTION_VIEW, webUri)
                            context.startActivity(webIntent)
                        }
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // align(Alignment.Center) on the image overrides the Box's TopStart content
                // alignment, so the icon sits in the middle of the 36 dp button.
                Image(
                    painter = painterResource(R.drawable.icon_localise),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}
