/*
 * Decides where each WebView navigation goes. Links with the configured deep-link prefix go to the
 * Koin-injected DeeplinksService on the given scope. Links without "http" optionally open through
 * an app chooser. Links to another host optionally open in an external app. Everything else loads
 * in the same WebView. The request-based override forwards to the String overload, so both entry
 * points share one decision chain.
 */
package pl.lanrator.ui.components

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.domain.deeplinks.DeeplinksService

open class HurtWebViewClient(
	private val context: Context,
	private val scope: CoroutineScope,
	private val handleExternalDeepLinks: Boolean = false,
	private val handleLinksInExternalBrowser: Boolean = true,
) : WebViewClient(), KoinComponent {


	private val deeplinksService by inject<DeeplinksService>()
	@Deprecated("Deprecated in Java")
	override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
		url.let {
			if (it.startsWith(Cfg.deepLinkUri)) {
				scope.launch {
					deeplinksService.openDeepLink(Uri.parse(it))
				}
				return true
			}
			// Any url lacking "http" anywhere is consumed here. With handleExternalDeepLinks
			// false, the WebView does nothing with it.
			if (!it.contains("http")) {
				if (handleExternalDeepLinks) {
					context.startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW).apply{ data = Uri.parse(it) }, context.getString(R.string.link)))
				}
				return true
			}
			// Compares the link's host against the current page's host
			val containsBaseUrl = (view?.url?.let { Uri.parse(url).host?.equals(Uri.parse(it).host, ignoreCase = true) } ?: false)
			// With no current page url, containsBaseUrl is false, so the link goes external.
			if(handleLinksInExternalBrowser && !containsBaseUrl) {
				context.startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(it) })
				return true
			}
			view?.loadUrl(it)
		}
		// True is returned on every path, so in-WebView loads happen only through the loadUrl call
		// above.
		return true
	}

	override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
		return shouldOverrideUrlLoading(view, request.url.toString())
	}
}
