/*
 * Provides a button label for returning to fill the package, read from string resources so it
 * follows the device locale.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R

/**
 * The RowScope receiver fits Material3 button content slots, so it can only be invoked inside a
 * row-like scope.
 */
val ConditionsAreNotMatchedReturnButton: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(
            R.string.conditions_are_not_matched_dialog_button_return_and_fill_the_package
        )
    )
}
