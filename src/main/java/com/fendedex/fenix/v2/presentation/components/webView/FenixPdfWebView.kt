/*
 * Shows a document in a full-size WebView hosted in Compose. The content is either inline HTML
 * passed as base64, or a page fetched through FenixWebViewHelper for the given url. The factory
 * creates, configures and loads the WebView once. The update block repeats the same load choice,
 * and a remembered coroutine scope carries the helper's asynchronous results back into this
 * composition.
 */
package com.fendedex.fenix.v2.presentation.components.webView

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun FenixPdfWebView(
    modifier: Modifier = Modifier,
    url: String = "",
    html: String? = null,
    hideZoomControls: Boolean = false
) {
    // Jobs the helper launches in this scope are cancelled once this composable leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    webViewClient = WebViewClient()
                    webChromeClient = WebChromeClient()
                    settings.apply {
                        javaScriptEnabled = true
                        setSupportZoom(false)
                        // Built-in zoom controls are enabled only when hideZoomControls is false.
                        builtInZoomControls = hideZoomControls.not()
                        javaScriptCanOpenWindowsAutomatically = true
                        allowFileAccess = true
                        domStorageEnabled = true
                    }
                    // A non-null html takes priority over url, and it must already be
                    // base64-encoded because the encoding argument is "base64". The empty
                    // noContent lambda discards the helper's status.
                    if (html != null) {
                        loadData(html, "text/html", "base64")
                    } else {
                        FenixWebViewHelper.fetchPage(
                            url = url,
                            webView = this,
                            scope = coroutineScope,
                            noContent = {})
                    }
                }
            },
            update = {
                if (html != null) {
                    // AndroidView runs update right after factory and again on later
                    // recompositions, so each run reloads the html or starts a new fetch.
                    it.loadData(html, "text/html", "base64")
                } else {
                    FenixWebViewHelper.fetchPage(url = url,
                        webView = it,
                        scope = coroutineScope,
                        noContent = {})
                }
            })
    }

}
