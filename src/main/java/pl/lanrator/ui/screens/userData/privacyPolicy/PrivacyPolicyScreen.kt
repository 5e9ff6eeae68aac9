/*
 * Shows the privacy policy as a full-screen page with a top bar and no bottom bar. The page has a
 * centered heading from one string resource, then the policy body, which is stored as HTML in
 * another string resource and turned into styled text. The screen keeps no state of its own: all
 * its text is read from resources when it is composed.
 */
package pl.lanrator.ui.screens.userData.privacyPolicy

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.navigation.TopBar
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.StyleH2Clean

class PrivacyPolicyScreen : HurtScreen() {
    @Composable
    override fun Content() {
        HurtScaffold(
            topBar = {
                TopBar()
            },
            bottomBar = noBottomBar(),
            content = { _ ->
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Equal 24 dp gaps separate the top bar from the heading and the heading from
                    // the body.
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = stringResource(R.string.privacy_policy),
                        style = StyleH2Clean,
                        color = Black
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // The resource is parsed as HTML, so tags in it become text styling instead of
                    // showing literally. Only the body gets horizontal padding, while the heading
                    // relies on the column's centering.
                    Text(
                        text = AnnotatedString.fromHtml(stringResource(R.string.privacy_policy_html_text)),
                        modifier = Modifier.padding(horizontal = 24.dp)
                    )
                }
            }
        )
    }
}
