/*
 * Keeps two composable lambdas as plain values: one previews BudgetInfoButton with its default
 * arguments, and the other lays out a white coin icon, a 12 dp gap and a label in a row.
 */
package pl.lanrator.ui.screens.clientBudget.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

object BudgetInfoButtonComposables {

    val budgetInfoButtonPreview: @Composable () -> Unit = {
        BudgetInfoButton()
    }

    /**
     * Needs a RowScope receiver, so only a row-based slot can invoke it. The icon has no content
     * description, which leaves the text as the only label that is read out.
     */
    val budgetInfoIconRowContent: @Composable (RowScope.() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.icon_budget_coins),
            contentDescription = null,
            tint = white
        )

        Spacer(modifier = Modifier.width(12.dp))

        Text(
            text = stringResource(R.string.client_budget_information_button),
            color = white,
            style = styleBodySmallRegularClean
        )
    }
}
