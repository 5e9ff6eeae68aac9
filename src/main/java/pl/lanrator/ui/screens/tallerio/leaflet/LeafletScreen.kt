package pl.lanrator.ui.screens.tallerio.leaflet

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkLeafletScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
        parse {
            // A missing or non-numeric "id" falls back to 0. A bad "pageNr" stays null, so only
            // the id gets a default.
            LeafletScreen(uri.getQueryParameter("id")?.toIntOrNull() ?: 0, uri.getQueryParameter("pageNr")?.toIntOrNull())
        }
    }
