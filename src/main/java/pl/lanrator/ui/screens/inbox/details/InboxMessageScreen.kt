package pl.lanrator.ui.screens.inbox.details

import android.net.Uri

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent

import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkInboxMessageScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
        parse {
            // A missing "id" query parameter yields an empty id rather than failing the deep link.
            InboxMessageScreen(uri.getQueryParameter("id") ?: "")
        }
    }
