/*
 * Draws the confirmation dialog's changes-confirmed message as a ColumnScope extension, so it can
 * only be called from column content.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

@Composable
public fun ColumnScope.OrderEditingConfirmationDialogTextLambda() {
  // Full width lets the centered style center the message across the dialog, and the color is set
  // to black explicitly rather than inherited.
  Text(
      text = stringResource(R.string.order_tooltip_text_changes_have_been_confirmed),
      modifier = Modifier.fillMaxWidth(),
      color = black,
      style = styleBodyRegularCentered,
  )
}
