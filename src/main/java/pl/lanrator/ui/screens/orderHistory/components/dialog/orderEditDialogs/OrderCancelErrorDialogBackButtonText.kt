/*
 * Holds a RowScope composable lambda that shows the localized back-to-the-order label. It passes
 * no style, so Text uses the ambient text style of its caller.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R

val OrderCancelErrorDialogBackButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.order_tooltip_text_back_to_the_order),
    )
}
