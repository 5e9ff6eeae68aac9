/*
 * Registers a deep link that opens the occasions communiqués screen for today or tomorrow, using
 * the `today` query parameter and choosing today when that parameter is absent.
 */
@file:JvmName("OccasionsCommuniquesScreenKt")

package pl.lanrator.ui.screens.occasions.list

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkOccasionsCommuniquesScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    parse {
        OccasionsCommuniquesScreen(uri.getBooleanQueryParameter("today", true))
    }
}
