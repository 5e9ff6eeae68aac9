/*
 * Shows the localized return-to-editing string as plain Text; as a RowScope extension, it is
 * callable only inside Row-scoped content lambdas.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R

@Composable
fun RowScope.ReturnToEditingLabel() {
    Text(text = stringResource(R.string.return_to_editing))
}
