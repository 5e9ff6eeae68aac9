/*
 * Previews OfferDetailsDetailRow inside a top-start Column, with several copyable codes.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun OfferDetailsDetailRowColumnPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Summary and elements take the place of value here, which shows the row's list form with
        // two codes of different lengths.
        OfferDetailsDetailRow(
            label = "Kod CN",
            summary = "Wiele kodów",
            canCopy = true,
            elements = listOf("3211233213", "21123321")
        )
    }
}
