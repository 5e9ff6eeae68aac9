/*
 * Previews OfferDetailsDetailRow with a click handler that does nothing.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun OfferDetailsDetailRowNoOpPreview() {
    OfferDetailsDetailRow(
        label = "Indeks",
        value = "321123321",
        onClick = remember { {} }
    )
}
