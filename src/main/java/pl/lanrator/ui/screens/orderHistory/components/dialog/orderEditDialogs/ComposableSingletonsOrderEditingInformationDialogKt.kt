/*
 * Holds composable lambdas for a dialog in one object, so each is built once and shared by every
 * use. Text and icon are read from resources during composition.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.RowScope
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

// Shared composable lambdas of the order editing information dialog.
internal object ComposableSingletonsOrderEditingInformationDialogKt {
    /**
     * The RowScope receiver lets this fill row slots, such as Material 3 Button content.
     */
    internal val copyButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.copy))
    }

    /**
     * Renders the dialog with true and an empty lambda.
     */
    private val preview: @Composable () -> Unit = {
        OrderEditingInformationDialog(true, {})
    }

    /**
     * Has no accessibility description because contentDescription is null. It is drawn at 40 by 40
     * dp and tinted black.
     */
    internal val informationIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_information),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = black
        )
    }
}
