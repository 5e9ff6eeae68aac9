package pl.lanrator.ui.screens.complaints.details

import android.net.Uri
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack

/**
 * Builds the complaint details screen from a deep link URI.
 */
val deeplinkComplaintDetailsScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    parse {
        // A missing id query parameter becomes an empty id rather than failing the parse.
        ComplaintDetailsScreen((uri as Uri).getQueryParameter("id") ?: "")
    }
}
