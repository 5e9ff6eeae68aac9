/*
 * Draws the warning drawable at a fixed 40 dp square, tinted with the theme's red.
 */
package pl.lanrator.ui.screens.favorite.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Red as red

@Composable
fun DeleteWarningIcon() {
    // A null content description marks the icon as decorative, so accessibility services skip it.
    Icon(
        painter = painterResource(R.drawable.icon_warning),
        contentDescription = null,
        tint = red,
        modifier = Modifier.size(40.dp)
    )
}
