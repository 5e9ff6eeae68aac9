package pl.lanrator.domain.deeplinks

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.channels.Channel
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.annotations.PageStore

interface DeeplinksService {

    /**
     * Receives deep links queued by openDeepLink for later handling.
     */
    val pendingDeeplinkChannel: Channel<Uri>
    /**
     * True when uri is the configured deep-link base followed by this page's query, optionally
     * with extra parameters.
     */
    fun check(uri: String, pageStore: PageStore): Boolean
    operator fun <T> invoke(uri: Uri, navigator: T, defaultNavigation: (DeepLinkingDefinition.NavigateScope<T, Uri>) -> Unit)
    fun getPageStore(screen: Screen): PageStore?
    fun listRegisteredDeepLinks()
    suspend fun openDeepLink(parse: Uri?)
}
