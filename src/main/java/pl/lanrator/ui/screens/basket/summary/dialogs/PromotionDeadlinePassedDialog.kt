package pl.lanrator.ui.screens.basket.summary.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton

/**
 * Dialog for a promotion whose deadline has passed. Back press and outside taps cannot close it,
 * so it only closes through a button or a confirm.
 */
@Composable
internal fun PromotionDeadlinePassedDialog(
    isVisible: Boolean = false,
    onBack: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Confirming calls onDismiss, the same action as the outlined button.
    HurtAlertDialog(
        isVisible = isVisible,
        dialogProperties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
        onConfirm = onDismiss,
        icon = {},
        header = stringResource(R.string.order_summary_dialog_promotion_deadline_title),
        content = {},
        buttons = *arrayOf(
            {
                // Both buttons take the modifier passed in by HurtAlertDialog, so the dialog
                // decides their layout.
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
