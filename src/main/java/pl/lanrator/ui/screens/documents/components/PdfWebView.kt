/*
 * Shows the document at the given address in an Android WebView embedded in Compose. The view is
 * built once with JavaScript, DOM storage and file access enabled. Its HTML comes from
 * WebViewHelper.fetchPage and is not loaded by the WebView from the address itself. Creation and
 * each update pass the same composition-bound coroutine scope, on which the fetched page is
 * written into the view.
 */
package pl.lanrator.ui.screens.documents.components

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CoroutineScope

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun PdfWebView(
    modifier: Modifier = Modifier,
    url: String,
) {
    // Coroutines launched on this scope are cancelled once PdfWebView leaves composition, so late
    // results are not applied.
    val coroutineScope = rememberCoroutineScope()
    Box(modifier) {
        // The factory builds and fills the view; update reuses that view on recomposition and
        // fetches again.
        AndroidView(
            factory = { context -> createWebView(url, coroutineScope, context) },
            update = { fetchPageIntoView(url, coroutineScope, it) }
        )
    }
}

private fun createWebView(
    url: String,
    coroutineScope: CoroutineScope,
    context: Context
): WebView {
    val webView = WebView(context)
    webView.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    // With a plain WebViewClient set, link navigation stays inside this WebView instead of going
    // to an external browser.
    webView.webViewClient = WebViewClient()
    webView.webChromeClient = WebChromeClient()
    webView.settings.apply {
        javaScriptEnabled = true
        setSupportZoom(false)
        setBuiltInZoomControls(true)
        javaScriptCanOpenWindowsAutomatically = true
        allowFileAccess = true
        domStorageEnabled = true
    }
    // The no-content flag is ignored, so a failed fetch leaves the view as it was.
    WebViewHelper.fetchPage(url, webView, coroutineScope) {
        // NO-OP
    }
    return webView
}

private fun fetchPageIntoView(
    url: String,
    coroutineScope: CoroutineScope,
    webView: WebView
) {
    WebViewHelper.fetchPage(url, webView, coroutineScope) {
        // NO-OP
    }
}
