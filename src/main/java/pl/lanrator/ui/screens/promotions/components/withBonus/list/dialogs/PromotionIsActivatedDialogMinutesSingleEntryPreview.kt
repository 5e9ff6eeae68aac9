/*
 * Wraps PromotionIsActivatedDialog called with no arguments, so every parameter takes its default
 * value.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs

import androidx.compose.runtime.Composable

val PromotionIsActivatedDialogMinutesSingleEntryPreview: @Composable () -> Unit = {
    PromotionIsActivatedDialog()
}
