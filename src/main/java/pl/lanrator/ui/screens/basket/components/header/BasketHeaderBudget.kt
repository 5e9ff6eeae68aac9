/*
 * Shows the basket budget through BudgetToUse with one gray divider beside it, or renders nothing
 * at all when the budget is null.
 */
package pl.lanrator.ui.screens.basket.components.header

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import pl.lanrator.ui.screens.offer.components.BudgetToUse
import pl.lanrator.ui.theme.GrayEF as grayEF

@Composable
fun BasketHeaderBudget(
    dividerAtEnd: Boolean,
    budget: Double?

) {
    budget?.let {
        // Exactly one divider is drawn: above the budget when dividerAtEnd is false, below it when
        // true; a budget of 0.0 is not null, so it still renders.
        if (!dividerAtEnd)
            HorizontalDivider(
                color = grayEF
            )
        BudgetToUse(
            price = it
        )
        if (dividerAtEnd)
            HorizontalDivider(
                color = grayEF
            )
    }
}
