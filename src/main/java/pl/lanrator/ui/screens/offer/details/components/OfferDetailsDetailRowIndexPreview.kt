/*
 * Previews OfferDetailsDetailRow with only a label and value, leaving every other parameter at its
 * default.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun OfferDetailsDetailRowIndexPreview() {
    OfferDetailsDetailRow(
        label = "Indeks",
        value = "321123321"
    )
}
