/*
 * Holds a reusable composable lambda that renders the localized cancel-order label in the small,
 * semibold, centered text style.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered

/**
 * The RowScope receiver lets this be passed wherever row content is expected, such as a Material3
 * button's content slot.
 */
val OrderCancelDialogButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.cancel_order),
        style = styleBodySmallSemiBoldCentered,
    )
}
