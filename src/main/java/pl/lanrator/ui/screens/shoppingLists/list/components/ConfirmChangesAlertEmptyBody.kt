package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Composable singleton lambda #2 - empty dialog content.
 */
internal val ConfirmChangesAlertEmptyBody: @Composable ColumnScope.() -> Unit =
    @Composable {}
