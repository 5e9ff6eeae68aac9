/*
 * Shows the localized return-to-edition label in main green rather than white, as a RowScope
 * extension callable only within a Row's content.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen

@Composable
internal fun RowScope.OrderQuestioningReturnToEditionText() {
    Text(
        text = stringResource(R.string.dialog_edition_return_to_edition),
        color = mainGreen,
    )
}
