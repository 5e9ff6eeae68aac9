/*
 * Renders PromotionWithBonusComponent in the MODAL variant, using the second item from
 * PromotionWithBonusSamples.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list

import androidx.compose.runtime.Composable

import pl.lanrator.data.promotions.withBonus.PromotionWithBonusSamples

val PromotionWithBonusModalSecondPreview: @Composable() () -> Unit =
    @Composable
    {
        // Indexing with [1] needs at least two sample items, otherwise it fails.
        PromotionWithBonusComponent(
            promotionWithBonus = PromotionWithBonusSamples().sampleItems()[1],
            promotionWithBonusType = PromotionWithBonusType.MODAL,
        )
    }
