/*
 * Holds the not-sent dialog's warning icon and two button labels, understand and return, as
 * composable lambdas in one object so each is created once and reused; the private preview renders
 * the dialog with true.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.alert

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
import pl.lanrator.ui.theme.Red as red

internal object ComposableSingletonsNewComplaintNotSentDialogKt {
    /**
     * The same 32dp red warning icon as the other alerts here, with no content description, so
     * screen readers skip it.
     */
    internal val warningIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.icon_warning),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = red
        )
    }

    // Preview of the dialog in its visible state
    private val preview: @Composable () -> Unit = {
        NewComplaintNotSentDialog(true)
    }

    internal val understandButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.understand)
        )
    }

    /**
     * Label for a second button, read from return_text so it follows the app's locale resources.
     */
    internal val returnButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.return_text)
        )
    }
}
