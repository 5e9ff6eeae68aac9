/*
 * Defines the deep link that builds FileWebViewScreen from the link's "url" query parameter.
 */
@file:JvmName("FileWebViewScreenKt")

package pl.lanrator.ui.screens.settings.file

import android.net.Uri

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent

import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkFileWebViewScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {

    parse {
        // A link without a url parameter still opens the screen, with an empty URL.
        FileWebViewScreen(
            url = uri.getQueryParameter("url") ?: ""
        )
    }
}
