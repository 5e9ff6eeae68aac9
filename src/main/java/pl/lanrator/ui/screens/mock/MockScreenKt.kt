/*
 * Defines a deep link that builds MockScreen from the uri's "text" query parameter and passes an
 * empty label when that parameter is absent.
 */
@file:JvmName("MockScreenKt")

package pl.lanrator.ui.screens.mock

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent

import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkMockScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
        parse {
            MockScreen(uri.getQueryParameter("text").orEmpty())
        }
    }
