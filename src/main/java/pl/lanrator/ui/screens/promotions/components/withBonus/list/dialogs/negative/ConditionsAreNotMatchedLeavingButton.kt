/*
 * Provides a button label for leaving the promotion, read from string resources so it follows the
 * device locale.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R

/**
 * The RowScope receiver matches the content slot of Material3 buttons, so this lambda can be
 * passed straight in.
 */
val ConditionsAreNotMatchedLeavingButton: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(
            R.string.conditions_are_not_matched_dialog_button_leaving_the_promotion
        )
    )
}
