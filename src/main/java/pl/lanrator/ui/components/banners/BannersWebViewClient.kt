/*
 * Serves WebView requests from BannerCacheService instead of the network. Each intercepted URL is
 * looked up in the cache, and a found file is returned as a UTF-8 response with the file's MIME
 * type. Returning null lets the WebView load the resource itself. Other link handling comes from
 * HurtWebViewClient.
 */
package pl.lanrator.ui.components.banners

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.domain.services.BannerCacheService
import pl.lanrator.domain.utility.mimeType
import pl.lanrator.ui.components.HurtWebViewClient

class BannersWebViewClient(
    context: Context,
    scope: CoroutineScope,
    handleExternalDeepLinks: Boolean = false,
    handleLinksInExternalBrowser: Boolean = true,
    private val bannerId: String?,
) : HurtWebViewClient(
    context = context,
    scope = scope,
    handleExternalDeepLinks = handleExternalDeepLinks,
    handleLinksInExternalBrowser = handleLinksInExternalBrowser,
), KoinComponent {
    /**
     * Resolved lazily through Koin on first access, so BannerCacheService must be registered
     * before any request is intercepted.
     */
    val cacheService: BannerCacheService by inject()

    @Deprecated("Deprecated in Java")
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        // The older URL-only callback has no method or headers. It looks up with GET and empty
        // headers and skips the existence and size checks done by the other overload.
        return url?.let {
            cacheService.getCachedResource(it, "GET", mapOf())?.let { file ->
                WebResourceResponse(
                    file.mimeType,
                    "UTF-8",
                    FileInputStream(file)
                )
            }
        }
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        // A null request, no cached entry, or an empty or missing file all give null.
        request?.let { webRequest ->
            return cacheService.getCachedResource(
               url = webRequest.url.toString(),
                httpMethod = webRequest.method,
                headers = webRequest.requestHeaders,
            )?.let { file ->
                if (file.exists() && FileInputStream(file).use { it.available() > 0 }) {
                    // The probe stream above is already closed, so a fresh stream is opened for
                    // the response. If the file has vanished in between, the FileNotFoundException
                    // also falls back to null.
                    try {
                        WebResourceResponse(file.mimeType, "UTF-8", FileInputStream(file))
                    } catch (_: FileNotFoundException) {
                        null
                    }
                } else {
                    null
                }
            }
        }

        return null
    }

}
