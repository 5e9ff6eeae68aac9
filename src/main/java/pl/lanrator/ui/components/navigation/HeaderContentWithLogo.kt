/*
 * Draws a full-width white header bar with the app's logo-and-title image centred horizontally and
 * vertically inside it. It takes no parameters, so every use looks the same, and it uses only the
 * shared outsideShadow modifier and the White theme colour.
 */
package pl.lanrator.ui.components.navigation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.outsideShadow
import pl.lanrator.ui.theme.White as white

@Composable
fun HeaderContentWithLogo() {
    // The background comes before the padding, so the 8dp strips above and below are also white.
    // The bar's height is 8 + 30 + 8 = 46dp.
    Row(
        modifier = Modifier
            .outsideShadow()
            .fillMaxWidth()
            .wrapContentHeight()
            .background(white)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The null contentDescription marks the logo as decorative for accessibility. Only its
        // height is fixed.
        Image(
            painter = painterResource(R.drawable.ic_logo_with_title),
            contentDescription = null,
            modifier = Modifier
                .height(30.dp)
        )
    }
}
