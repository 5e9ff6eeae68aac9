package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Holds composable lambdas as single shared instances, so call sites reuse one object instead of
 * allocating a new lambda on each recomposition.
 */
internal object `ComposableSingletons$NewComplaintStepTwoBottomBarKt` {
    private val `lambda$-1359352993`: @Composable() () -> Unit = ComposableSingletonsNewComplaintStepTwoBottomBarPreview.bottomBarPreview

    internal val `lambda$-1605563521`: @Composable() RowScope.() -> Unit = ComposableSingletonsNewComplaintStepTwoGoToSummaryText.goToSummaryButtonText

    internal val `lambda$1083572958`: @Composable() RowScope.() -> Unit = ComposableSingletonsNewComplaintStepTwoReturnText.returnButtonText

    /**
     * Shows the bar in its disabled state; private, so nothing outside this object can reach it.
     */
    private val `lambda$1308359736`: @Composable() () -> Unit = {
        NewComplaintStepTwoBottomBar(enabled = false)
    }
}
