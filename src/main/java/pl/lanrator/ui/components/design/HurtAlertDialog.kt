package pl.lanrator.ui.components.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import pl.lanrator.R

/**
 * Alert dialog of the HURT design system, built on [hurtAlertDialogScaffold].
 *
 * Every content slot can be replaced to take full control of the dialog.
 *
 * @param onDismissRequest called when the user asks to dismiss the dialog.
 *                         Pass `{}` for a blocking dialog.
 * @param onConfirm        confirm callback passed to the default [actions].
 * @param onDismiss        dismiss callback passed to the default [actions].
 * @param modifier         applied to the dialog
 * @param title            title slot
 * @param text             body slot
 * @param raw              additional content slot
 * @param actions          button slot, [HurtAlertDialogActions] by default
 * @param sizesPreset      sizing — see [HurtAlertDialogSizes]
 * @param containerColors  optional colour override — see [HurtAlertDialogContainerColors]
 */
@Composable
fun HurtAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirm: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {
        HurtAlertDialogTitle(text = stringResource(R.string.text_alert_default_title))
    },
    text: @Composable () -> Unit = {
        HurtAlertDialogText(text = stringResource(R.string.text_alert_default_text))
    },
    raw: @Composable () -> Unit = {},
    actions: @Composable () -> Unit = {
        HurtAlertDialogActions(onConfirm = onConfirm, onDismiss = onDismiss)
    },
    sizesPreset: HurtAlertDialogSizes = HurtAlertDialogSizes.Default,
    containerColors: HurtAlertDialogContainerColors? = null,
) = hurtAlertDialogScaffold(
    onDismissRequest = onDismissRequest,
    title = title,
    text = text,
    actions = actions,
    raw = raw,
    modifier = modifier,
    sizesPreset = sizesPreset,
    containerColors = containerColors,
)
