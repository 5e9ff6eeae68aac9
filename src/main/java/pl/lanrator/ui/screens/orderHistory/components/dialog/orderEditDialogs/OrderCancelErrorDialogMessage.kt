/*
 * Holds a ColumnScope composable lambda that renders the localized cancel-error explanation as
 * black body text in the centered regular style.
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

/**
 * Filling the column's width gives the text the whole dialog width to wrap and align within,
 * instead of shrinking to its own width.
 */
val OrderCancelErrorDialogMessage: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.order_tooltip_text_cancel_error_information),
        modifier = Modifier.fillMaxWidth(),
        color = black,
        style = styleBodyRegularCentered,
    )
}
