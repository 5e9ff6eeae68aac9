/*
 * Renders PromotionWithBonusComponent in the MODAL variant, using the first item from
 * PromotionWithBonusSamples.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list

import androidx.compose.runtime.Composable

import pl.lanrator.data.promotions.withBonus.PromotionWithBonusSamples

val PromotionWithBonusModalPreview: @Composable() () -> Unit =
    @Composable
    {
        // This matches the main preview except for the type, so the two can be compared for the
        // same data.
        PromotionWithBonusComponent(
            promotionWithBonus = PromotionWithBonusSamples().sampleItems()[0],
            promotionWithBonusType = PromotionWithBonusType.MODAL,
        )
    }
