/*
 * Fetches the embedded Google Docs viewer page for a document address with OkHttp and writes the
 * returned HTML into a WebView. The request runs asynchronously through OkHttp's enqueue. Results
 * are posted back through the caller's coroutine scope, where the WebView is touched. There
 * noContent receives true for a failure or an unhandled status and false otherwise. A 204 response
 * starts another fetch with the same arguments.
 */
package pl.lanrator.ui.screens.documents.components

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.URLEncoder

object WebViewHelper {
    fun fetchPage(
        url: String,
        webView: WebView?,
        scope: CoroutineScope,
        noContent: (Boolean) -> Unit
    ) {
        // The document address is percent-encoded so its own query characters stay inside the url
        // parameter, e.g. "a?b=1&c=2" becomes "a%3Fb%3D1%26c%3D2".
        OkHttpClient().newCall(
            Request.Builder().url("https://docs.google.com/gview?embedded=true&url=${URLEncoder.encode(url, "UTF-8")}").build()
        ).enqueue(object : Callback {
            override fun onFailure(call: Call, t: IOException) {
                scope.launch { noContent.invoke(true) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read and the response closed before switching to the scope; a
                // non-200 body becomes "".
                val html = response.use { if (it.code == HTTP_OK) it.body?.string().orEmpty() else "" }
                scope.launch {
                    // When webView is null, no callback runs for any response code.
                    webView?.let { webView ->
                        when (response.code) {
                            HTTP_OK -> {
                                // The docs.google.com base lets the page's relative links and
                                // scripts resolve against that host.
                                webView.loadDataWithBaseURL(
                                    "https://docs.google.com",
                                    html,
                                    "text/html",
                                    "UTF-8",
                                    ""
                                )
                                noContent.invoke(false)
                            }
                            HTTP_NO_CONTENT -> {
                                // false is reported at once, before the repeated request has
                                // produced its own result.
                                fetchPage(url, webView, scope, noContent)
                                noContent.invoke(false)
                            }
                            else -> noContent.invoke(true)
                        }
                    }
                }
            }
        })
    }

    private const val HTTP_OK = 200
    private const val HTTP_NO_CONTENT = 204

}
