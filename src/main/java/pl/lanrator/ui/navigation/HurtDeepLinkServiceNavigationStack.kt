/*
 * Serves the deep-link stack by passing each URI straight to DeeplinksService.
 */
package pl.lanrator.ui.navigation

import android.net.Uri
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.domain.deeplinks.DeeplinksService
import pl.lanrator.ui.navigation.stack.HurtDeepLinkStack

class HurtDeepLinkServiceNavigationStack : HurtDeepLinkStack<Uri>, KoinComponent {

    /**
     * Koin's inject resolves this lazily, on first access.
     */
    val service: DeeplinksService by inject()

    override suspend fun openDeepLink(uri: Uri) {
        service.openDeepLink(uri)
    }

}
