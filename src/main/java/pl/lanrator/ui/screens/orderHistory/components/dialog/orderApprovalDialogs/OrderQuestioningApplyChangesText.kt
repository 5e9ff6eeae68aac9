/*
 * Shows the localized apply-changes label in white, as a RowScope extension usable only within a
 * Row's content lambda.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.White as white

@Composable
internal fun RowScope.OrderQuestioningApplyChangesText() {
    Text(
        text = stringResource(R.string.dialog_edition_apply_changes),
        color = white,
    )
}
