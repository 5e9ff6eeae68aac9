/*
 * Provides the dialog's prompt asking the user to choose what to do, read from string resources.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R

/**
 * The ColumnScope receiver means callers must invoke it inside a Column or another ColumnScope
 * content slot.
 */
val ConditionsAreNotMatchedSuggestion: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(
            R.string.conditions_are_not_matched_dialog_suggestion_to_select_what_to_do
        )
    )
}
