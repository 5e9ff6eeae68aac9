/*
 * Draws the icon_small_close drawable as a 16 dp icon tinted white.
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
fun NoConcessionCloseIcon() {
    // Unlike the okay icons, which keep their own colors, Color.White tints every drawn pixel of
    // the drawable white, whatever colors the drawable itself uses.
    Icon(
        painter = painterResource(R.drawable.icon_small_close),
        contentDescription = "",
        modifier = Modifier.size(16.dp),
        tint = Color.White
    )
}
