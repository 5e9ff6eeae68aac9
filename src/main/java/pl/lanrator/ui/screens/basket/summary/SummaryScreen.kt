package pl.lanrator.ui.screens.basket.summary

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

/**
 * Every parsed link opens a new summary screen, whatever the URI holds.
 */
val deeplinkSummaryScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
  parse { SummaryScreen() }
}
