/*
 * Stores the parts of a dialog as composable lambdas in fields of one object. Each lambda is
 * created once, and every caller gets the same instance. Text and icon are read from resources
 * during composition.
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

// Shared composable lambdas of the locked order dialog.
internal object ComposableSingletonsOrderEditingImpossibleLockedDialogHolder {
    /**
     * The ColumnScope receiver limits this to column slots. fillMaxWidth stretches the message
     * across the column instead of wrapping it to its text.
     */
    internal val messageContent: @Composable ColumnScope.() -> Unit = {
        Text(
            text = stringResource(R.string.order_tooltip_text_locked),
            modifier = Modifier.fillMaxWidth(),
            color = black,
            style = styleBodyRegularCentered
        )
    }

    /**
     * Renders the whole dialog with true and an empty lambda.
     */
    private val preview: @Composable () -> Unit = {
        OrderEditingImposibleLockedDialog(true, {})
    }

    /**
     * The null contentDescription means the icon carries no accessibility description. It is
     * always drawn at 40 by 40 dp.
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
     * Typed to fit RowScope slots, such as Material 3 Button content.
     */
    internal val buttonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.order_tooltip_text_back_to_the_details))
    }
}
