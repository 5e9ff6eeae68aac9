/*
 * Defines the deep link that opens PageNotFoundScreen, filled from the URI's title, message and
 * debugMessage query parameters. A missing parameter arrives as null, so the screen falls back to
 * its defaults.
 */
@file:JvmName("PageNotFoundScreenKt")

package pl.lanrator.ui.screens.pageNotFound

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkPageNotFoundScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    parse { PageNotFoundScreen(uri.getQueryParameter("title"), uri.getQueryParameter("message"), uri.getQueryParameter("debugMessage")) }
}
