/*
 * Renders the report-problem bottom sheet for the IDE preview. It uses remembered state that
 * starts Expanded and a send-click handler that does nothing, so clicking runs no action.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState

@Preview(showBackground = true)
@Composable
fun ReportProblemBottomSheetPreview() {
    val state = rememberBottomSheetState(BottomSheetValue.Expanded)
    ReportProblemBottomSheet(
        state = state,
        onSendButtonClick = {}
    )
}
