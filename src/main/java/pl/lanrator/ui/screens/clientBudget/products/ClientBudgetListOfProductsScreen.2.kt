package pl.lanrator.ui.screens.clientBudget.products

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

/**
 * The period query parameter is optional, so a link without it builds the screen with a null
 * period and no parse error.
 */
val deeplinkClientBudgetListOfProductsScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    parse { ClientBudgetListOfProductsScreen(period = uri.getQueryParameter("period")) }
}
