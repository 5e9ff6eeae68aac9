package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative

import androidx.compose.runtime.Composable

/**
 * Passes isVisible = true so the dialog appears without real state.
 */
val PromotionIsNotActivatedDialogPreview: @Composable () -> Unit = {
    PromotionIsNotActivatedDialog(
        isVisible = true,
    )
}
