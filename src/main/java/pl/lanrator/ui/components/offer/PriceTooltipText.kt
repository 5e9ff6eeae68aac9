/*
 * Chooses and shows the price tooltip text: a KUC-promotion message, the text from the
 * SaveBudgetTooltip state, or a generic basket details hint.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer

internal class PriceTooltipText(
    private val offer: Offer,
    private val basketSource: BasketSource,
    private val saveBudgetTooltip: MutableState<SaveBudgetTooltip?>
) {
    @Composable
    operator fun invoke() {
        // The KUC message wins only when promotionKuc is true rather than null and the offer is
        // not shown as a basket product. An enabled saved tooltip comes next.
        val tooltipText = if (
            offer.promotionKuc == true && basketSource.interactions != BasketSource.Interactions.BASKET_PRODUCT
        ) {
            stringResource(R.string.client_budget_kuc_promotion)
        } else {
            if (saveBudgetTooltip.value?.enabled == true)
                saveBudgetTooltip.value?.text
            else
                stringResource(id = R.string.basket_expand_details_tooltip)
        }

        Text(
            text = tooltipText.toString()
        )
    }
}
