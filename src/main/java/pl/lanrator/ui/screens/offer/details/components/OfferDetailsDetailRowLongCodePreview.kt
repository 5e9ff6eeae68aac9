/*
 * Previews OfferDetailsDetailRow with copying enabled and a long label and value, to check how
 * overflowing text lays out.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun OfferDetailsDetailRowLongCodePreview() {
    OfferDetailsDetailRow(
        label = "Kod CN sda asd asd asd asd da da a das das asd sdasddas",
        value = "321123321321123321 ",
        canCopy = true
    )
}
