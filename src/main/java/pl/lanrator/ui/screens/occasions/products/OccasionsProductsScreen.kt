package pl.lanrator.ui.screens.occasions.products

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkOccasionsProductsScreen =
    deeplink<HurtStack<Screen, StackEvent>, Uri> {
        // The "today" query parameter defaults to true when the link omits it.
        parse {
            OccasionsProductsScreen(
                uri.getBooleanQueryParameter("today", true),
            )
        }
    }
