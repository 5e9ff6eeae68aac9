/*
 * Shows a file from a URL full screen by placing a PdfWebView in a white column inside the app
 * scaffold. The URL is a constructor field read on each composition, and a null URL reaches the
 * view as an empty string. The padding the scaffold provides is applied before the column fills
 * its space.
 */
package pl.lanrator.ui.screens.settings.file

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import org.koin.core.component.KoinComponent

import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.screens.documents.components.PdfWebView
import pl.lanrator.ui.theme.White as white

class FileWebViewScreen(
    private val url: String?
) : HurtScreen(), KoinComponent {
    @Composable
    override fun Content() {
        // Padding is applied before fillMaxSize and background, so the white area stays inside the
        // region the scaffold leaves free.
        HurtScaffold { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
                    .background(white),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                PdfWebView(
                    modifier = Modifier.fillMaxSize(),
                    url = url ?: ""
                )
            }
        }
    }
}
