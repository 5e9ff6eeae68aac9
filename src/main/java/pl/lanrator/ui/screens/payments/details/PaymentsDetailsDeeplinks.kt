/*
 * Maps a deep-link URI to a PaymentsDetailsScreen built from its "id" query parameter.
 */
package pl.lanrator.ui.screens.payments.details

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

val deeplinkPaymentsDetailsScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    // A missing or non-numeric id gives -1, so "id=abc" yields -1 and "id=42" yields 42.
    parse { PaymentsDetailsScreen(uri.getQueryParameter("id")?.toIntOrNull() ?: -1) }
}
