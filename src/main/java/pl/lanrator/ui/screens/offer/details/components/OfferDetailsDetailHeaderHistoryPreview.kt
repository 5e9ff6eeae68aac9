/*
 * Previews OfferDetailsDetailHeader with a history icon and the AdditionalBlue theme colour.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import pl.lanrator.R
import pl.lanrator.ui.theme.AdditionalBlue as additionalBlue

@Preview
@Composable
private fun OfferDetailsDetailHeaderHistoryPreview() {
    // The state is remembered and starts false, so the preview opens collapsed, and the header
    // receives the holder rather than a plain Boolean.
    val isExpanded = remember { mutableStateOf(false) }
    OfferDetailsDetailHeader(
        title = "Historia sprzedaży",
        state = isExpanded,
        color = additionalBlue,
        iconRes = R.drawable.icon_history
    )
}
