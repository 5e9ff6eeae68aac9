/*
 * Draws the icon_okay drawable as a fixed 16 dp icon.
 */
package pl.lanrator.ui.screens.concession.sheets

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R

@Composable
fun ConcessionActiveOkayIcon() {
    // Color.Unspecified makes Icon skip its tint filter, so the drawable keeps its own colors
    // instead of taking the surrounding content color; the size stays 16 dp whatever the parent
    // offers.
    Icon(
        painter = painterResource(R.drawable.icon_okay),
        contentDescription = "",
        modifier = Modifier.size(16.dp),
        tint = Color.Unspecified
    )
}
