/*
 * Renders PromotionWithBonusComponent in the MAIN variant, using the first item from
 * PromotionWithBonusSamples.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list

import androidx.compose.runtime.Composable

import pl.lanrator.data.promotions.withBonus.PromotionWithBonusSamples

val PromotionWithBonusMainPreview: @Composable() () -> Unit =
    @Composable
    {
        // Indexing with [0] fails if sampleItems() returns no items. A new samples instance is
        // built on every composition.
        PromotionWithBonusComponent(
            promotionWithBonus = PromotionWithBonusSamples().sampleItems()[0],
            promotionWithBonusType = PromotionWithBonusType.MAIN,
        )
    }
