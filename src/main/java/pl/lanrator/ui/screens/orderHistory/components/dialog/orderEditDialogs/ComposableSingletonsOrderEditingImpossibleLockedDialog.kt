/*
 * Declares internal file-level composable lambdas: two empty slots, a copy label for a row slot,
 * and a preview calling OrderEditingImposibleLockedDialog with true.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

internal val emptyColumnContent: @Composable
ColumnScope.() -> Unit = { }
internal val emptyContent: @Composable
() -> Unit = { }
internal val copyButtonText: @Composable
/**
 * The RowScope receiver matches the content slot of a material3 Button.
 */
RowScope.() -> Unit = {
    Text(stringResource(R.string.copy))
}
internal val lockedDialogPreview: @Composable
() -> Unit = {
    OrderEditingImposibleLockedDialog(true)
}
