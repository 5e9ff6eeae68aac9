/*
 * Shows the personal data regulations text from Fenix.credentials.appInfo inside a scaffold with a
 * top bar and a contact-us footer. The text is wrapped in a minimal HTML body, Base64-encoded and
 * passed to FenixPdfWebView. The web view fills the space above a go-back label, and tapping that
 * label pops the navigator.
 */
package com.fendedex.fenix.v2.presentation.screen.rodo

import android.util.Base64

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.R
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.presentation.LocalFenixNavigator as localFenixNavigator
import com.fendedex.fenix.v2.presentation.base.FenixContactWithUsFooter
import com.fendedex.fenix.v2.presentation.base.fenixClickableNoRipple
import com.fendedex.fenix.v2.presentation.components.FenixScaffold
import com.fendedex.fenix.v2.presentation.components.FenixTopBar
import com.fendedex.fenix.v2.presentation.components.webView.FenixPdfWebView
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodySmallRegular as fenixStyleBodySmallRegular

import com.fendedex.fenix.v2.presentation.theme.FenixGray75 as fenixGray75
import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

@Composable
fun FenixRodoScreen() {
    val navigator = localFenixNavigator.current

    // remember has no key, so this string is built once per composition. Later changes to the
    // credentials are not picked up until the screen leaves composition and enters it again.
    val html by remember {
        mutableStateOf(
            "<html><body>" +
                    Fenix.credentials.appInfo?.personalDataRegulations +
                    "</body></html>"
        )
    }

    // Keyed on html, so encoding reruns only if html changes, which it never does here.
    // toByteArray uses UTF-8, and NO_PADDING drops trailing '=' characters: a 4-byte input gives 6
    // characters instead of 8. Without NO_WRAP, Android also inserts line breaks every 76 output
    // characters.
    val encodedHtml by remember(key1 = html) {
        mutableStateOf(Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING))
    }

    FenixScaffold(
        topBar = {
            FenixTopBar(true, false)
        },
        bottomBar = {
            FenixContactWithUsFooter()
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .background(fenixWhite),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // weight(1f) gives the web view all the column height left after the go-back text is
            // measured. It receives the Base64 string, not raw HTML.
            FenixPdfWebView(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 10.dp),
                html = encodedHtml
            )

            // Tapping this label, with no ripple, calls navigateUp on the navigator read from
            // LocalFenixNavigator.
            Text(
                modifier = Modifier
                    .padding(10.dp)
                    .fenixClickableNoRipple { navigator.navigateUp() },
                style = fenixStyleBodySmallRegular,
                text = stringResource(R.string.fenix_go_back),
                color = fenixGray75
            )
        }
    }
}
