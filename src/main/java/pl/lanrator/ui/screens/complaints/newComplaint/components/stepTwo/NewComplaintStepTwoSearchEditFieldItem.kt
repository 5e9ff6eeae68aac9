package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable

/**
 * Composable for the step two new complaint dropdown item shown when no search result matches
 */
@Composable
fun LazyItemScope.NewComplaintStepTwoSearchEditFieldItem() {
    // The onClick handler is empty, so tapping this placeholder row does nothing: there is no
    // search result to select.
    DropdownMenuItem(
        text = {
            NewComplaintStepTwoSearchEditFieldText()
        }, onClick = {}
    )
}
