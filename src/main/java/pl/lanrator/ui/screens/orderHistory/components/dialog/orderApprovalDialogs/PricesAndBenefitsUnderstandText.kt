/*
 * Shows the localized understand label in white; the RowScope receiver limits calls to a Row's
 * content lambda.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.White as white

@Composable
internal fun RowScope.PricesAndBenefitsUnderstandText() {
    Text(
        text = stringResource(R.string.understand),
        color = white,
    )
}
