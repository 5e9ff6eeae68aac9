/*
 * Holds a dialog's button label, message, warning icon and preview as composable lambdas in one
 * object. Each is created once, and every caller gets the same instance. Strings and the drawable
 * are resolved from resources during composition, so they follow the current configuration.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

// Shared composable lambdas of the order editing not possible dialog.
internal object ComposableSingletonsOrderEditingNotPossibleDialogKt {
    /**
     * Uses the same string resource as the locked dialog's button label. The RowScope receiver
     * fits it to row slots such as Button content.
     */
    internal val backButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.order_tooltip_text_back_to_the_details))
    }

    /**
     * Differs from the locked dialog's message only in its string resource. fillMaxWidth spans the
     * text across the column.
     */
    internal val messageContent: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(R.string.order_tooltip_text_delivered),
            modifier = Modifier.fillMaxWidth(),
            color = black,
            style = styleBodyRegularCentered
        )
    }

    /**
     * A red 40 by 40 dp warning icon. Its null contentDescription leaves it without an
     * accessibility description.
     */
    internal val warningIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_warning),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = red
        )
    }

    /**
     * Renders OrderEditingNotPossibleDialog with true and an empty lambda.
     */
    private val preview: @Composable () -> Unit = {
        OrderEditingNotPossibleDialog(true, {})
    }
}
