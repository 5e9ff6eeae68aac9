/*
 * Holds the composable lambdas shared by the step-two bottom bar: preview content and the label
 * content for its summary and return buttons. The label lambdas have a RowScope receiver so they
 * can be passed as row-based button content. Several of these values are taken from other
 * singleton holder objects instead of being defined here.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$NewComplaintStepTwoBottomBarKt` {
    private val bottomBarPreview: @Composable() () -> Unit = ComposableSingletonsNewComplaintStepTwoBottomBarPreview.bottomBarPreview

    internal val goToSummaryButtonText: @Composable() RowScope.() -> Unit = ComposableSingletonsNewComplaintStepTwoGoToSummaryText.goToSummaryButtonText

    internal val returnButtonText: @Composable() RowScope.() -> Unit = ComposableSingletonsNewComplaintStepTwoReturnText.returnButtonText

    /**
     * Shows the bar with enabled set to false, so the disabled look can be checked apart from the
     * other preview.
     */
    private val disabledBottomBarPreview: @Composable() () -> Unit = {
        NewComplaintStepTwoBottomBar(enabled = false)
    }
}
