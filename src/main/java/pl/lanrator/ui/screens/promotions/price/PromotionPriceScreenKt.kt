/*
 * Builds a deep-link definition that opens the promotion price screen for the promotionId query
 * parameter.
 */
package pl.lanrator.ui.screens.promotions.price

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkPromotionPriceScreen: DeepLinkingDefinition.Builder<HurtStack<Screen,StackEvent>, Uri> =
    deeplink {
        // A missing parameter yields an empty id rather than failing.
        parse { PromotionPriceScreen(uri.getQueryParameter("promotionId") ?: "") }
    }
