/*
 * Supplies the back-to-the-order button label as a RowScope extension, so it can only be called
 * from row content such as a button's.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

@Composable
public fun RowScope.OrderEditingConfirmationDialogBackLambda() {
  Text(text = stringResource(R.string.order_tooltip_text_back_to_the_order))
}
