/*
 * Registers a deep link that, when parsed, opens either the complaints list or a not-found screen,
 * based on the active basket and the contractor's flags.
 */
package pl.lanrator.ui.screens.complaints.list

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import org.koin.core.context.GlobalContext
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.domain.globalKoin
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.navigation.stack.HurtStack
import pl.lanrator.ui.screens.pageNotFound.PageNotFoundScreen

val deeplinkComplaintsListScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    parse { parseComplaintsListScreen() }
}

// Complaints are only available for the base basket without click & collect
private fun DeepLinkingDefinition.ParseScope<Uri>.parseComplaintsListScreen(): Any {
    // Both values are read once, at parse time, so later basket or contractor changes do not
    // affect a screen that is already open.
    val activeBasket = globalKoin.get<Baskets>().active.value.basketType
    val isClickAndCollectEnabled = GlobalContext.get().get<UserService>().contractor.value?.flags?.isClickAndCollectAllowed

    // Comparing with true treats a null flag, such as when no contractor is loaded, as disallowed:
    // a Base basket with a null contractor opens the list.
    if (activeBasket == BasketType.Base && (isClickAndCollectEnabled != true))
        return ComplaintsListScreen()
    // Any other basket type, or an allowed click & collect flag, ends here with a fixed
    // user-facing message.
    return  PageNotFoundScreen("W tym trybie reklamacje nie są dostępne")
}
