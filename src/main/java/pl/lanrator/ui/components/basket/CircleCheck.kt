/*
 * Draws a fixed-height coloured badge with a white check icon centred on it. The box sets the size
 * and background, and the icon sits on top; any tint passed by the caller affects only the
 * background.
 */
package pl.lanrator.ui.components.basket

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.v2.presentation.base.backgroundRounded

import pl.lanrator.R
import pl.lanrator.ui.theme.White as white

@Composable
fun CircleCheck(
    modifier: Modifier = Modifier,
    color:Color,
){
    // One value drives both the height and the minimum width, so the badge is a 24 by 24 square
    // unless its content needs more width.
    val size = 24.dp
    // backgroundRounded receives the plain number 24 taken from size.value, not a Dp. Wider
    // content grows the box sideways while the height stays fixed.
    Box(
        modifier = modifier
            .height(size)
            .defaultMinSize(minWidth = size, minHeight = size)
            .backgroundRounded(size.value, color)
            .padding(horizontal = 4.dp, vertical = 0.dp),
        contentAlignment = Alignment.TopStart
    ) {

        // The icon is always tinted white, whatever colour is passed in.
        Icon(
            painter = painterResource(id = R.drawable.icon_checbox_on_without_background),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center),
            tint = white
        )

    }
}
