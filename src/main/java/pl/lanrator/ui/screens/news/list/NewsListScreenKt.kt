/*
 * Registers a deep link that builds a news list screen from an incoming Uri.
 */
package pl.lanrator.ui.screens.news.list

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkNewsListScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
        parse {
            // A missing scrollToTop query parameter defaults to false.
            NewsListScreen(uri.getBooleanQueryParameter("scrollToTop", false))
        }
    }
