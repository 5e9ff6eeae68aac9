/*
 * Fetches a document through the Google Docs viewer and hands the returned HTML to a WebView.
 * fetchPage enqueues an asynchronous OkHttp call that is wrapped for Firebase performance tracing.
 * The callback reads the body, then switches into the caller's scope to load it, repeat the
 * request, or report through noContent whether content is missing.
 */
package com.fendedex.fenix.v2.presentation.components.webView

import android.webkit.WebView
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.URLEncoder

object FenixWebViewHelper {
    fun fetchPage(
        url: String, webView: WebView?, scope: CoroutineScope, noContent: (Boolean) -> Unit
    ) {
        // The target url is URL-encoded into the viewer's url parameter, so "a b.pdf" becomes
        // "a+b.pdf". A new OkHttpClient is built for every call.
        FirebasePerfOkHttpClient.enqueue(
            OkHttpClient().newCall(
                Request.Builder().url("https://docs.google.com/gview?embedded=true&url=${URLEncoder.encode(url, "UTF-8")}").build()
            ), object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    scope.launch {
                        noContent.invoke(true)
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The body is read only for code 200, and other codes give an empty string.
                    // The use block closes the response before the branches below run, and
                    // response.code stays readable afterwards.
                    val html = response.use { if (it.code == 200) it.body?.string().orEmpty() else "" }
                    scope.launch {
                        // When webView is null, nothing is loaded and noContent is never called.
                        webView?.run {
                            when (response.code) {
                                200 -> {
                                    // The docs.google.com base URL lets relative links and
                                    // resources in the viewer HTML resolve against that host.
                                    loadDataWithBaseURL(
                                        "https://docs.google.com",
                                        html,
                                        "text/html",
                                        "UTF-8",
                                        ""
                                    )
                                    noContent.invoke(false)
                                }

                                // No content yet: request the page again
                                204 -> {
                                    // Repeats the whole request with the same arguments, reporting
                                    // false right away while the new call is pending.
                                    fetchPage(
                                        url = url, webView = this,
                                        scope = scope, noContent = noContent
                                    )
                                    noContent.invoke(false)
                                }

                                else -> noContent(true)
                            }
                        }
                    }
                }
            }
        )
    }

}
