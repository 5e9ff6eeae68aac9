/*
 * Shows a payment page whose address comes from the view model's url flow, which the screen
 * collects as state and redraws on. The fetch starts once on first composition. A non-blank URL is
 * loaded into a web view with JavaScript and DOM storage on, a blank one shows a failure dialog
 * that leaves the screen, and null shows nothing.
 */
package pl.lanrator.ui.screens.payments.platform

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import org.koin.core.component.KoinComponent
import pl.lanrator.R
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.ComposeWebView
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.HurtWebViewClient
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.navigation.LocalHurtNavigator

class PaymentPlatformScreen() : HurtScreen(), KoinComponent {
    @Composable
    override fun Content() {
        val coroutineScope = rememberCoroutineScope()
        val context = LocalContext.current
        val navigator = LocalHurtNavigator.current
        val model = koinHurtModel<PaymentPlatformViewModel>()
        val urlState = model.url.collectAsState()
        // Keyed on Unit, so fetchData runs once when the screen enters composition, not on every
        // recomposition; the coroutine is cancelled if the screen leaves composition first.
        LaunchedEffect(Unit) {
            model.fetchData()
        }
        HurtScaffold(
            topBar = {
            },
            bottomBar = noBottomBar(),
        ) { paddingValues ->
            Box(modifier = Modifier.fillMaxSize()) {
                // The order matters only for readability: null fails both checks and falls to the
                // empty branch, so nothing is drawn until the view model emits a string.
                when {
                    urlState.value?.isNotBlank() == true -> {
                        // remember keeps one client across recompositions, so the web view is not
                        // handed a new client each time urlState changes.
                        val client = remember { HurtWebViewClient(
                            context = context,
                            scope = coroutineScope,
                        ) }
                        // onLoad reads urlState at call time; the empty-string fallback only
                        // applies if the value has become null after this branch was chosen.
                        ComposeWebView(
                            modifier = Modifier.matchParentSize(),
                            width = -1,
                            height = -1,
                            client = client,
                            backgroundColor = Color.Transparent,
                            javaScriptEnabled = true,
                            domStorageEnabled = true,
                            onLoad = {
                                loadUrl(urlState.value ?: "")
                           }
                        )
                    }
                    // An empty (but loaded) URL means the payment link could not be obtained
                    urlState.value?.isBlank() == true -> {
                        // Dismissing the dialog and pressing its single button both pop the
                        // navigator, so the only way forward from a failed fetch is leaving the
                        // screen.
                        HurtAlertDialog(
                            visible = true,
                            text = stringResource(R.string.operation_failed),
                            onDismissRequest = {
                                navigator.pop()
                            },
                            icon = {
                            },
                            buttons = arrayOf(
                                { button ->
                                    HurtButton(
                                        button,
                                        content = {
                                            Text(stringResource(R.string.close))
                                        },
                                        onClick = {
                                            navigator.pop()
                                        },
                                    )
                                }
                            )
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }

}
