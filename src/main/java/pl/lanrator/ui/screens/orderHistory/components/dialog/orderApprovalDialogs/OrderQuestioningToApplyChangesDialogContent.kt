/*
 * Preview wrapper that renders OrderQuestioningToApplyChangesDialog, called with no arguments, in
 * the IDE preview pane.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun OrderQuestioningToApplyChangesDialogContent() {
    OrderQuestioningToApplyChangesDialog()
}
