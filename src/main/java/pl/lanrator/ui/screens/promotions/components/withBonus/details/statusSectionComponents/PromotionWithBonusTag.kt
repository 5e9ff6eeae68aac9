/*
 * Shows a colored status tag for a promotion with bonus, or nothing when its status is null or
 * NoConditionsMet. SomeConditionsMet gets a blue tag. ReadyForActivation, Activated and
 * ActivatedLimitReached share a main green tag. Each tag uses white text taken from the status's
 * own promotionTabName string resource.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.details.statusSectionComponents

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.data.promotions.withBonus.PromotionWithBonusItems
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white

@Composable
fun PromotionWithBonusTag(promotionWithBonus: PromotionWithBonusItems) {
    promotionWithBonus.status?.let {
        when (it) {
            // The empty branch draws no tag for this status while still handling every status
            // value in the when.
            PromotionWithBonusStatus.NoConditionsMet -> { }
            PromotionWithBonusStatus.SomeConditionsMet -> Tag(
                text = stringResource(it.promotionTabName),
                backgroundColor = blue,
                contentColor = white
            )
            PromotionWithBonusStatus.ReadyForActivation,
            PromotionWithBonusStatus.Activated,
            PromotionWithBonusStatus.ActivatedLimitReached -> Tag(
                text = stringResource(it.promotionTabName),
                backgroundColor = mainGreen,
                contentColor = white
            )
        }
    }
}
