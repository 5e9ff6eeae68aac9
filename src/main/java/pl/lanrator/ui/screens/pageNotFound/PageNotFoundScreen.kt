/*
 * Error page with a red sad icon, a title, an optional message and a debug message, all centred on
 * white, plus a bottom button that pops the navigator. The debug message shows only while the
 * debug overlay flag is on. The three texts come from the constructor, which the page-not-found
 * deep link fills from query parameters. A null title falls back to the page_not_found string.
 */
package pl.lanrator.ui.screens.pageNotFound

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.noTopBar
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleH2Clean as styleH2Clean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleH5Clean as styleH5Clean
import pl.lanrator.ui.theme.White as white

class PageNotFoundScreen(val title: String? = null, val message: String? = null, val debugMessage: String? = null) : HurtScreen() {

    @Composable
    override fun Content() {
        // Read during composition so the button's click lambda can pop the current stack.
        val navigator = LocalHurtNavigator.current
        // No top bar is shown, and the content Box below leaves 60 dp of space beneath itself.
        HurtScaffold(
            topBar = noTopBar(),
        ) { paddings ->
            Box(
                modifier = Modifier
                    .padding(bottom = 60.dp)
                    .fillMaxSize()
                    .background(white),
                contentAlignment = Alignment.TopStart
            ) {
                // The column fills the whole box and centres its items vertically with 16 dp gaps.
                // The button aligned below therefore overlays the bottom of the same area.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(white)
                        .padding(horizontal = 16.dp)
                        .align(Alignment.Center), verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The null content description marks the icon as decorative.
                    Icon(painterResource(R.drawable.icon_sad), null, tint = red)
                    Text(title ?: stringResource(R.string.page_not_found), color = black, textAlign = TextAlign.Center, style = styleH2Clean)
                    if (message != null) Text(text = message, color = black, textAlign = TextAlign.Center, style = styleH3Clean)
                    // Shown only when a debug message exists and the Cfg debug overlay flag is
                    // set. It keeps the default colour, unlike the black texts above.
                    if (debugMessage != null && Cfg.Flags.debugOverlayShow)
                        Text(text = debugMessage, textAlign = TextAlign.Center, style = styleH5Clean)
                }
                // Pops one screen off the navigator stack.
                HurtButton(
                    onClick = { navigator.pop() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp)
                        .align(Alignment.BottomCenter)
                ) {
                    Text(text = stringResource(R.string.go_back))
                }
            }
        }
    }
}
