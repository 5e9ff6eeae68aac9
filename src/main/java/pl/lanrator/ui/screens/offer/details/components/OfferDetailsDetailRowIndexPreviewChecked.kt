/*
 * Previews OfferDetailsDetailRow with just a label and value, relying on defaults for all
 * remaining parameters.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun OfferDetailsDetailRowIndexPreviewChecked() {
    OfferDetailsDetailRow(
        label = "Indeks",
        value = "321123321"
    )
}
