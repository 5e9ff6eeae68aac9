/*
 * Draws the error drawable as a 40 dp icon tinted with the theme's red colour.
 */
package pl.lanrator.ui.screens.basket.components.alerts

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Red as red

@Composable
fun ErrorIconContent() {
    val modifier = Modifier.Companion
        .size(40.dp)

    // A null contentDescription makes accessibility services treat the icon as decorative, so
    // nothing is announced for it.
    Icon(
        painter = painterResource(id = R.drawable.icon_error),
        contentDescription = null,
        tint = red,
        modifier = modifier
    )
}
