/*
 * Renders a lazy column holding a single bonus-promotion modal section whose one entry is drawn by
 * ModalSectionItem.
 */
package pl.lanrator.ui.screens.promotions.components.modal

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import pl.lanrator.ui.components.offer.icons.OfferIconPresets.Icons

@Composable
fun ModalSectionBonusList() {
    LazyColumn {
        val icon = Icons.PromotionBonus

        // The section's own icon is in extendedSections, and the no-op onExtend never changes that
        // set.
        promotionsModalSection(
            type = icon,
            promotions = listOf(1),
            extendedSections = setOf(icon),
            onExtend = { _, _ -> },
            promotionComposable = { ModalSectionItem(it) }
        )
    }
}
