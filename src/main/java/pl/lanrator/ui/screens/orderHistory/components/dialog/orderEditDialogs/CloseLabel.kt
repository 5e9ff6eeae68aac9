/*
 * Shows the localized close string as plain Text; as a RowScope extension, it can only be called
 * inside Row-scoped content.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R

@Composable
fun RowScope.CloseLabel() {
    Text(text = stringResource(R.string.close))
}
