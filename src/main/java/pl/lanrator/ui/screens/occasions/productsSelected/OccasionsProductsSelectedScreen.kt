package pl.lanrator.ui.screens.occasions.productsSelected

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.R
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.navigation.stack.HurtStack
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

// Product and occasion ids arrive as semicolon-separated query parameters.
val deeplinkOccasionsProductsSelectedScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
        parse {
            // A missing parameter yields an empty list rather than null.
            val productsIds = uri.getQueryParameter("productsIds")?.split(";") ?: emptyList()
            // The parameter defaults to true when absent; Android reads "false" or "0" as false.
            val today = uri.getBooleanQueryParameter("today", true)
            // The same semicolon splitting and empty fallback as productsIds.
            val occasionsIds = uri.getQueryParameter("occasionsIds")?.split(";") ?: emptyList()
            OccasionsProductsSelectedScreen(productsIds, today, occasionsIds)
        }
    }

@Composable
fun ResultsNotFound(showMessage: Boolean) {
    // When false, nothing is emitted, so no full-size Box takes up space in the parent.
    if (!showMessage) return
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.occasions_communiques_no_results),
            color = gray59,
            style = styleBodyRegularCentered
        )
    }
}
