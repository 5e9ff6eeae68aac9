/*
 * Previews the report-problem box with a button handler that does nothing when clicked.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun ReportProblemBoxPreview() {
    ReportProblemBox(
        onButtonClick = {}
    )
}
