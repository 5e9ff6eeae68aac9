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

// Body text of the dialog.
@Suppress("ClassName")
internal val OrderUserNotActiveDialogMessage: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.order_tooltip_text_user_not_active),
        modifier = Modifier.fillMaxWidth(),
        color = black,
        style = styleBodyRegularCentered
    )
}
