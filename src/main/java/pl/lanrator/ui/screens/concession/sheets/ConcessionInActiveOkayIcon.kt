/*
 * Draws the icon_okay drawable at 16 dp, with the same drawable, size and tint as
 * ConcessionActiveOkayIcon.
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
fun ConcessionInActiveOkayIcon() {
    // Color.Unspecified leaves the drawable's own colors untouched instead of applying a tint.
    Icon(
        painter = painterResource(R.drawable.icon_okay),
        contentDescription = "",
        modifier = Modifier.size(16.dp),
        tint = Color.Unspecified
    )
}
