package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R

// Label of the dialog's confirm button.
@Suppress("ClassName")
internal val OrderUserNotActiveDialogButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.order_tooltip_button_text_approve_mode))
}
