/*
 * Displays a full-screen white placeholder made of a banner image above a heading and a body
 * message. All three are stacked in one column centered both ways on the screen. It takes no
 * parameters and keeps no state, and both texts come from string resources so they follow the
 * app's locale.
 */
package pl.lanrator.ui.components.redirect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleH2Clean as styleH2Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun AppNotReadyComponent() {
    // fillMaxSize together with Arrangement.Center keeps the whole group in the middle of the
    // screen whatever its total height is.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The banner stretches to the full width but is held at a fixed 58 dp height.
        Image(
            painter = painterResource(R.drawable.baner_lanrator),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp)
        )
        // The 18 dp vertical padding on the heading is the only spacing in the column, so it sets
        // both the gap below the banner and the gap above the body text.
        Text(
            text = stringResource(R.string.redirect_app_will_be_ready_soon),
            modifier = Modifier.padding(vertical = 18.dp),
            textAlign = TextAlign.Center,
            style = styleH2Clean
        )
        Text(
            text = stringResource(R.string.redirect_will_inform_when_app_is_ready),
            textAlign = TextAlign.Center,
            style = styleBodyRegularClean
        )
    }
}
