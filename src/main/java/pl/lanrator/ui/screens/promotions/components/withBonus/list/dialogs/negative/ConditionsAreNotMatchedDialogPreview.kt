/*
 * Composes ConditionsAreNotMatchedDialog with only isVisible set to true, so its other parameters
 * take their defaults.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative

import androidx.compose.runtime.Composable

val ConditionsAreNotMatchedDialogPreview: @Composable () -> Unit = {
    ConditionsAreNotMatchedDialog(
        isVisible = true,
    )
}
