/*
 * Renders the report-problem confirmation bottom sheet for the IDE preview. It uses remembered
 * state that starts Expanded and an OK-click handler that does nothing.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState

@Preview(showBackground = true)
@Composable
fun ReportProblemConfirmationPreview() {
    val state = rememberBottomSheetState(BottomSheetValue.Expanded)
    ReportProblemConfirmationBottomSheet(
        state = state,
        onOkButtonClick = {}
    )
}
