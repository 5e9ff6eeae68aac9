/*
 * Draws one modal promotion row through PromotionWithBonusComponent in MODAL style; the index
 * parameter is not read, so every row shows the first sample item.
 */
package pl.lanrator.ui.screens.promotions.components.modal

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusSamples
import pl.lanrator.ui.screens.promotions.components.withBonus.list.PromotionWithBonusComponent
import pl.lanrator.ui.screens.promotions.components.withBonus.list.PromotionWithBonusType

@Composable
fun LazyItemScope.ModalSectionItem(
    index: Int
) {
    // sampleItems() must return at least one entry, since [0] on an empty list throws.
    PromotionWithBonusComponent(
        promotionWithBonus = PromotionWithBonusSamples().sampleItems()[0],
        promotionWithBonusType = PromotionWithBonusType.MODAL,
    )
}
