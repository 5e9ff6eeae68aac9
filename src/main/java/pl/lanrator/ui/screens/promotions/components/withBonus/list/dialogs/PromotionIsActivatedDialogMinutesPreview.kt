/*
 * Renders PromotionIsActivatedDialog using only its default arguments, as a parameterless
 * composable lambda.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs

import androidx.compose.runtime.Composable

val PromotionIsActivatedDialogMinutesPreview: @Composable () -> Unit = {
    PromotionIsActivatedDialog()
}
