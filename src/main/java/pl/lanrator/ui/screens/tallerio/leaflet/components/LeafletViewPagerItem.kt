/*
 * Shows one leaflet page in a WebView and decides what happens when a link inside it is tapped.
 * When the page changes, the SVG is fetched through the view model, wrapped in HTML and loaded
 * into the WebView. The WebView client intercepts every navigation and checks the URL. It raises a
 * confirmation dialog for marketplace or other http links, or passes app deeplinks to the
 * deeplinks service. Three remembered state values connect that client callback to the dialogs
 * drawn after the column, and each dialog's callbacks reset its state.
 */
package pl.lanrator.ui.screens.tallerio.leaflet.components

import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.net.toUri
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.domain.deeplinks.DeeplinksService
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.ComposeWebView
import pl.lanrator.ui.screens.tallerio.leaflet.LeafletScreen
import pl.lanrator.ui.screens.tallerio.leaflet.LeafletScreenViewModel
import pl.lanrator.ui.screens.tallerio.leaflet.dialogs.GoToFendedexMarketDialog
import pl.lanrator.ui.screens.tallerio.leaflet.dialogs.GoToExternalLinkDialog
import pl.lanrator.ui.screens.tallerio.leaflet.dialogs.LeafletNoProductsDialog

@Composable
fun LeafletViewPagerItem(
    modifier: Modifier = Modifier,
    page: String,
    leafletId: Int,
    deeplinksEnabled: Boolean = true,
) {
    val viewModel: LeafletScreenViewModel = koinHurtModel()

    val deeplinksService: DeeplinksService = koinInject()

    // Keyed on page, so moving to another page resets the SVG to an empty string until the new
    // download finishes. onLoad renders whatever value leafletSvg holds at that moment.
    var leafletSvg by remember(page) {
        mutableStateOf("")
    }

    // Holds a visibility flag together with the URL the dialog should act on. The dialog is drawn
    // only when the flag is true and the URL is non-null.
    var showExternalLinkWarningDialog: Pair<Boolean, String?> by remember {
        mutableStateOf(false to null)
    }
    var showMarketplaceLinkWarningDialog: Pair<Boolean, String?> by remember {
        mutableStateOf(false to null)
    }

    var showNoLeafletProductsDialog: Boolean by remember {
        mutableStateOf(false)
    }

    // Runs again whenever page changes. Leaving composition or switching keys cancels a download
    // still running for the previous page.
    LaunchedEffect(key1 = page) {
        leafletSvg = viewModel.downloadBulletinPageSvg(page)
    }
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ComposeWebView(
            modifier = modifier
                .fillMaxSize(),
            cacheMode = WebSettings.LOAD_DEFAULT,
            builtInZoomControls = true,
            displayZoomControls = false,
            onLoad = { loadLeafletHtml(leafletSvg, this) },
            client = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?,
                ): Boolean {
                    // Branch order matters. Marketplace matches are checked before the generic
                    // http rule, so a marketplace URL starting with http gets the marketplace
                    // dialog. A URL starting with http always lands in one of the first two
                    // branches and never reaches the deeplink branch. Deeplinks are handled only
                    // when deeplinksEnabled is true, and URLs that match no branch are ignored.
                    when {
                        Cfg.marketplaceDeeplinkUri.any { url?.contains(it) == true } ->
                            showMarketplaceLinkWarningDialog = true to url

                        url?.startsWith("http") == true -> showExternalLinkWarningDialog = true to url
                        url?.contains(Cfg.deepLinkUri) == true && deeplinksEnabled -> {
                            // Handling runs in a GlobalScope coroutine, so the callback returns at
                            // once and the work is not tied to this composable's lifetime.
                            GlobalScope.launch {
                                // A URL without the product marker is opened as a plain deeplink.
                                if (!url.contains("page=tallerioDetails&items=")) {
                                    Cfg.Flags.showOfferTopBarBackButtonConditionally = true
                                    deeplinksService.openDeepLink(
                                        url.toUri()
                                    )
                                    viewModel.clearOfferGlobalSearchPhrase()
                                } else {
                                    // deeplink pointing at leaflet products
                                    val items = url.split("items=")[1]
                                    val splitedItems = items.split(";")
                                    val leafletProductsCount =
                                        viewModel.getLeafletProductsCount(splitedItems)

                                    // A count of zero or less shows the no-products dialog instead
                                    // of navigating.
                                    if (leafletProductsCount <= 0) {
                                        showNoLeafletProductsDialog = true
                                    } else {
                                        Cfg.Flags.showOfferTopBarBackButtonConditionally =
                                            true
                                        // Opens the original URL with the current leafletId
                                        // appended, and the items string appended a second time.
                                        deeplinksService.openDeepLink(
                                            "$url&leafletIds=$leafletId&items=$items".toUri()
                                        )

                                        viewModel.clearOfferGlobalSearchPhrase()
                                    }
                                }
                            }
                        }
                    }

                    // Returning true for every URL stops the WebView from navigating on its own.
                    // Links take effect only through the branches above.
                    return true
                }
            },
            supportZoom = true,
        )
    }

    // Confirming, cancelling or dismissing clears the flag and closes the dialog.
    if (showExternalLinkWarningDialog.first) {
        showExternalLinkWarningDialog.second?.let {
            GoToExternalLinkDialog(
                link = it,
                onGoToExternalLink = {
                    openExternalLink(context = context, text = it)
                    showExternalLinkWarningDialog = false to null
                },
                onCancel = { showExternalLinkWarningDialog = false to null },
                onDismiss = { showExternalLinkWarningDialog = false to null },
            )
        }
    }
    if (showMarketplaceLinkWarningDialog.first) {
        showMarketplaceLinkWarningDialog.second?.let {
            GoToFendedexMarketDialog(
                onGoToExternalLink = {
                    openMarketplaceLink(context = context, text = it)
                    showMarketplaceLinkWarningDialog = false to null
                },
                onCancel = { showMarketplaceLinkWarningDialog = false to null },
                onDismiss = { showMarketplaceLinkWarningDialog = false to null },
            )
        }
    }

    // Closing this dialog only resets its flag.
    if (showNoLeafletProductsDialog) {
        LeafletNoProductsDialog {
            showNoLeafletProductsDialog = false
        }
    }
}

/**
 * Sends an ACTION_VIEW intent through a chooser titled with R.string.link, so the user picks the
 * app that handles the URL.
 */
internal fun openExternalLink(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = text.toUri()
    context.startActivity(
        Intent.createChooser(
            intent,
            context.getString(R.string.link)
        )
    )
}

/**
 * Builds the same intent and chooser as openExternalLink. It is called only after the marketplace
 * dialog is confirmed.
 */
internal fun openMarketplaceLink(context: Context, text: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = text.toUri()
    context.startActivity(
        Intent.createChooser(
            intent,
            context.getString(R.string.link)
        )
    )
}

/**
 * Wraps the SVG through LeafletScreen.getHTMLBody and loads the result with null base and history
 * URLs as UTF-8 HTML. An empty SVG still produces the wrapper page.
 */
private fun loadLeafletHtml(leafletSvg: String, webView: WebView) {
    val html = LeafletScreen.getHTMLBody(leafletSvg)
    webView.loadDataWithBaseURL(
        null,
        html,
        "text/html",
        "UTF-8",
        null
    )
}
