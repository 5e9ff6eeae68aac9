/*
 * Shows non-empty banner HTML in a ComposeWebView that wraps its content size, loading the markup
 * directly instead of fetching a page. A BannersWebViewClient opens links in an external browser
 * and is given bannerUrl as its bannerId, and taps are passed to onClick.
 */
package pl.lanrator.ui.components.banners

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import pl.lanrator.ui.components.ComposeWebView

@SuppressLint("ClickableViewAccessibility")
@Composable
fun BannersWebView(
    modifier: Modifier = Modifier,
    html: String? = null,
    onClick: () -> Unit = {},
    bannerUrl: String? = null,
) {
    // Null or empty html renders nothing, because the composable returns before creating any
    // WebView.
    html?.takeIf { it.isNotEmpty() } ?: return
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The client is rebuilt only when bannerUrl changes, and it keeps the context and scope of
    // this composition.
    val webViewClient = remember(bannerUrl) {
        BannersWebViewClient(
            context = context,
            scope = scope,
            handleLinksInExternalBrowser = true,
            bannerId = bannerUrl,
        )
    }
    // Keyed on html so a new lambda, and thus new markup, is produced only when the HTML changes.
    val onLoad: WebView.() -> Unit = remember(html) {
        { loadDataWithBaseURL(null, html, "text/html", "UTF-8", null) }
    }
    val useWideViewPort = true
    ComposeWebView(
        modifier = modifier.wrapContentSize(),
        client = webViewClient,
        onClick = onClick,
        onLoad = onLoad,
        useWideViewPort = useWideViewPort,
    )
}
