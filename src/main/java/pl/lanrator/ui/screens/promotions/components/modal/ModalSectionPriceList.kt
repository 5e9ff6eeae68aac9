/*
 * Renders a lazy column holding one price-promotion modal section with three entries, each drawn
 * by ModalSectionIndexBox.
 */
package pl.lanrator.ui.screens.promotions.components.modal

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import pl.lanrator.ui.components.offer.icons.OfferIconPresets.Icons

@Composable
fun ModalSectionPriceList() {
    LazyColumn {
        val icon = Icons.PromotionPrice

        // The section's own icon is in extendedSections, and the no-op onExtend keeps that set
        // fixed.
        promotionsModalSection(
            type = icon,
            promotions = listOf(1, 2, 3),
            extendedSections = setOf(icon),
            onExtend = { _, _ -> },
            promotionComposable = { ModalSectionIndexBox(it) }
        )
    }
}
