/*
 * Draws a header row with a back arrow at the start and a title centred across the whole width.
 * Tapping the arrow pops the current entry from the navigator supplied by LocalHurtNavigator.
 * Because the Box overlays its children, the title is centred on the full bar, not on the space
 * left of the arrow.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySemiBoldLeft as styleBodySemiBoldLeft

@Composable
fun SimpleTopBar(headerTitle: String) {
    // The navigator comes from the composition local, so the ancestor that provides
    // LocalHurtNavigator decides what pop() acts on.
    val navigator = LocalHurtNavigator.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Modifier order matters here: the 10dp end padding sits inside the 35x25 size. The
        // clickable area is therefore only the inner 25x25 region where the tinted icon is drawn.
        Image(
            painter = painterResource(R.drawable.icon_arrow_left),
            contentDescription = null,
            modifier = Modifier
                .size(width = 35.dp, height = 25.dp)
                .padding(end = 10.dp)
                .clickableNoRipple { navigator.pop() }
                .align(Alignment.CenterStart),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(black)
        )
        // Alignment.Center positions the title in the middle of the padded Box, independent of the
        // arrow's width.
        Text(
            text = headerTitle,
            modifier = Modifier.align(Alignment.Center),
            color = black,
            style = styleBodySemiBoldLeft,
        )
    }
}
