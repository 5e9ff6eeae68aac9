/*
 * Wraps HurtAlertDialog as a loading dialog. One cancelable flag controls both the dismiss icon
 * and closing by an outside click. An optional title is resolved from a string resource.
 */
package pl.lanrator.ui.components.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogOptions

@Composable
fun LoadingDialog(
    visible: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    cancelable: Boolean = true,
    properties: DialogProperties = DialogProperties(),
    messageRes: Int? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null
) {
    // onDismiss may be null, so the dismiss request is wrapped and does nothing then; a null
    // messageRes leaves the title null.
    HurtAlertDialog(
        visible = visible,
        onDismissRequest = { onDismiss?.invoke() },
        options = HurtAlertDialogOptions(dismissIconVisible = cancelable, allowCloseViaOutOfBoundsClick = cancelable),
        properties = properties,
        title = messageRes?.let { stringResource(it) },
        content = content,
    )
}
