/*
 * Provides the body text of the cancel-changes alert as a Column-scoped composable, showing the
 * favorite_changes_will_not_be_saved string centered in regular body style.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

/**
 * Composable singleton lambda #1 - favorite_changes_will_not_be_saved.
 */
internal val CancelChangesAlertBody: @Composable ColumnScope.() -> Unit =
    @Composable {
        // No color is passed, so the text takes its color from the style or the surrounding
        // content color.
        Text(
            text = stringResource(R.string.favorite_changes_will_not_be_saved),
            style = styleBodyRegularCentered,
        )
    }
