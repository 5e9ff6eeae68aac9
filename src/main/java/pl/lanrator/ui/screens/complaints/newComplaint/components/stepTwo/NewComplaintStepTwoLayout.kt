/*
 * Shows step two's product area as either an empty-state prompt or the list of added positions,
 * depending only on whether the list is empty. The caller's callbacks pass through unchanged.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun NewComplaintStepTwoLayout(
    newComplaintPositions: List<NewComplaintPositions>,
    onAddPositionClick: () -> Unit = {},
    onPositionChanged: (NewComplaintPositions) -> Unit = {},
    onPositionQtyChanged: (String) -> Unit = { _ -> }
) {
    // With no positions, only the add callback is used, and the prompt gets 16 dp padding.
    if (newComplaintPositions.isEmpty()) {
        NewComplaintNoProductAdded(
            modifier = Modifier.padding(16.dp),
            onAddPositionClick = onAddPositionClick
        )
    } else {
        // The add callback is shared with the empty state. onPositionChanged is wired to delete
        // clicks and onPositionQtyChanged to look clicks.
        NewComplaintProductAdded(
            newComplaintPositions = newComplaintPositions,
            onAddClick = onAddPositionClick,
            onDeleteClick = onPositionChanged,
            onLookClick = onPositionQtyChanged
        )
    }
}
