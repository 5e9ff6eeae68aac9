/*
 * Shows a blocking alert that the promotion deadline has passed, with a primary button that
 * reports onBack and an outlined button that reports onDismiss. Back press and outside taps are
 * turned off, so the user can leave only through a button.
 */
package pl.lanrator.ui.screens.basket.summary.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton

@Composable
internal fun PromotionDeadlinePassedDialog(
    isVisible: Boolean = false,
    onBack: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // onDismissRequest and the outlined button share the onDismiss callback.
    HurtAlertDialog(
        visible = isVisible,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
        onDismissRequest = onDismiss,
        icon = {},
        title = stringResource(R.string.order_summary_dialog_promotion_deadline_title),
        content = {},
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // Both buttons take the Modifier supplied by HurtAlertDialog, so their size and
                // placement are set there.
                HurtButton(
                    modifier = it,
                    onClick = { onBack() },
                ) {}
                HurtOutlinedButton(
                    modifier = it,
                    onClick = { onDismiss() },
                ) {}
            },
        ),
    )
}
