/*
 * Declares the deep-link contract: matching a link to a PageStore, running navigation for it, and
 * queueing links on a channel for later handling. The deeplink helper builds definitions in a
 * DeepLinkScope, and two Uri extensions read shared query parameters.
 */
package pl.lanrator.domain.deeplinks

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.channels.Channel
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.annotations.PageStore
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.ui.navigation.stack.HurtStack

interface DeeplinksService {

    val pendingDeeplinkChannel: Channel<Uri>
    fun check(uri: String, pageStore: PageStore): Boolean
    operator fun <T> invoke(uri: Uri, navigator: T, defaultNavigation: (DeepLinkingDefinition.NavigateScope<T, Uri>) -> Unit)
    fun getPageStore(screen: Screen): PageStore?
    fun listRegisteredDeepLinks()
    suspend fun openDeepLink(parse: Uri?)
}


/**
 * Runs the body against a fresh scope and returns that same scope as the built definition.
 */
inline fun deeplink(
    body: DeepLinkScope.() -> Unit
): DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> {
    val scope = DeepLinkScope()
    body(scope)

    return scope
}

val Uri?.contractorId: String?
    get() = this?.getQueryParameter("contractorId")

/**
 * False for a null Uri or a missing parameter; only the value true, in any case, gives true.
 */
val Uri?.preserveScreenState: Boolean
    get() = this?.getQueryParameter("preserveScreenState")?.lowercase() == "true"
