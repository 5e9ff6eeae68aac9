package pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsNewComplaintStepOneBottomBarKt {

    /**
     * Empty lambdas capture nothing, so one shared instance serves every caller without a new
     * allocation per recomposition.
     */
    internal val primaryRowContent: @Composable RowScope.() -> Unit = {}

    internal val secondaryRowContent: @Composable RowScope.() -> Unit = {}

    /**
     * Emits no UI when invoked.
     */
    private val innerContent: @Composable () -> Unit = {}

    // Bottom bar with its boolean argument off and every other argument at its default
    private val previewContent: @Composable () -> Unit = {
        NewComplaintStepOneBottomBar(enabled = false)
    }
}
