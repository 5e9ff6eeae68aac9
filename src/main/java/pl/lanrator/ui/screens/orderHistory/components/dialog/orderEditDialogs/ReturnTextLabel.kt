/*
 * Shows the localized return_text string as plain Text; the RowScope receiver restricts calls to
 * Row-scoped content, such as button contents.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R

@Composable
fun RowScope.ReturnTextLabel() {
    Text(text = stringResource(R.string.return_text))
}
