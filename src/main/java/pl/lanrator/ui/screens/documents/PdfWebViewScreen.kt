/*
 * Shows a PDF in a full-screen web view and defines a deep link that opens it. PdfWebViewScreen
 * keeps the URL and lays out a white box inside a scaffold with no bottom bar, then hands the URL
 * to PdfWebView. deeplinkPdfWebViewScreen builds that screen from an incoming Uri.
 */
package pl.lanrator.ui.screens.documents

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.navigation.stack.HurtStack
import pl.lanrator.ui.screens.documents.components.PdfWebView
import pl.lanrator.ui.theme.White as white

class PdfWebViewScreen(private val pdfUrl: String) : HurtScreen() {

    @Composable
    override fun Content() {
        // The scaffold's content padding is applied before fillMaxSize, so the white viewer area
        // fills only the space left inside the scaffold.
        HurtScaffold(bottomBar = noBottomBar(), content = {
            Box(
                Modifier
                    .padding(it)
                    .fillMaxSize()
                    .background(white),
                contentAlignment = Alignment.TopStart
            ) {
                PdfWebView(
                    Modifier.fillMaxSize(),
                    pdfUrl
                )
            }
        })
    }
}

// Opens the PDF viewer with the URL taken from the "pdfUrl" query parameter.
val deeplinkPdfWebViewScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    parse {
        // A missing pdfUrl parameter does not fail parsing. The screen is still built, with an
        // empty string as its URL.
        PdfWebViewScreen(uri.getQueryParameter("pdfUrl") ?: "")
    }
}
