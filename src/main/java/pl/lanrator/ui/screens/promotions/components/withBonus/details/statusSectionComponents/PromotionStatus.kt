/*
 * Stacks the promotion status header bar above the status details for a promotion with a bonus,
 * passing the same status to both so the header and the body always match.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.details.statusSectionComponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus

@Composable
fun PromotionStatus(
    status: PromotionWithBonusStatus,
    fromValue: Int? = null,
    toValue: Int? = null,
    percent: Double? = null,
    amount: Double? = null,
    onFirstAction: () -> Unit = {},
    onSecondAction: () -> Unit = {},
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PromotionStatusBar(
            status = status,
        )

        // Forwards the optional counts and amounts unchanged, so a null here reaches the content
        // as null. Both callbacks default to no-ops when the caller gives none.
        PromotionStatusContent(
            promotionWithBonusStatus = status,
            leftToBuy = fromValue,
            totalToBuy = toValue,
            budgetLeftAmount = percent,
            budgetAmount = amount,
            onButtonClick = onFirstAction,
            onActivatedClick = onSecondAction
        )


    }

}
