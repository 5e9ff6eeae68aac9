/*
 * Renders one centered, small body-text tip from a string resource in black; being a ColumnScope
 * extension, it can only be called inside a Column.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered

@Composable
fun ColumnScope.PricesAndBenefitsTips() {
    // The text is resolved for the current locale during composition.
    Text(
        text = stringResource(R.string.dialog_prices_and_benefits_tips),
        color = black,
        style = styleBodySmallRegularCentered
    )
}
