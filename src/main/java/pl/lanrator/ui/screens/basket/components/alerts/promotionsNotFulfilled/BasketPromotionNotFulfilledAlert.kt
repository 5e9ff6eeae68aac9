/*
 * Shows an error alert dialog whose title and description come from caller-supplied string
 * resources, with a red error icon and one full-width OK button. The show flag alone decides
 * visibility. Both dismissing the dialog and pressing OK call onDismiss, so the caller must set
 * show to false there to close it.
 */
package pl.lanrator.ui.screens.basket.components.alerts.promotionsNotFulfilled

import androidx.annotation.StringRes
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
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.Red as red

/**
 * Both resource IDs are required parameters. show defaults to false, so callers must pass true to
 * request display.
 */
@Composable
fun BasketPromotionNotFulfilledAlert(
    show: Boolean = false,
    onDismiss: () -> Unit = {},
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
) {
    // The icon has a null contentDescription, so screen readers get the message only from the
    // title and text.
    HurtAlertDialog(
        visible = show,
        title = stringResource(titleRes),
        text = stringResource(descriptionRes),
        icon = {
            Icon(
                painter = painterResource(R.drawable.icon_error),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = red
            )
        },
        onDismissRequest = { onDismiss() },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({
            // The spread array holds exactly one button. Its lambda ignores the Modifier it is
            // given and uses fillMaxWidth instead.
            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onDismiss() },
                content = { Text(stringResource(R.string.ok_with_capital_letter)) }
            )
        }),
    )
}
