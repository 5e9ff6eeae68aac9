/*
 * Stores one preview lambda that draws NewComplaintStepTwoBottomBar with isReturnVisible set to
 * true.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.runtime.Composable

@Suppress("kotlin:S100")
internal object ComposableSingletonsNewComplaintStepTwoBottomBarPreview {
    /**
     * Declared as var, so it can be reassigned.
     */
    var bottomBarPreview: @Composable () -> Unit = {
        NewComplaintStepTwoBottomBar(
            isReturnVisible = true
        )
    }
}
