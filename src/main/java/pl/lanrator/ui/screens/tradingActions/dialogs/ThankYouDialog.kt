/*
 * Shows a thank-you alert dialog titled from a string resource, with a green happy-face icon and
 * its buttons in a row; whether it shows and what dismissing does are left to the caller through
 * visible and onDismiss.
 */
package pl.lanrator.ui.screens.tradingActions.dialogs

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.theme.MainGreen as mainGreen

@Composable
fun ThankYouDialog(
    visible: Boolean = false,
    onDismiss: () -> Unit = {},
) {

    HurtAlertDialog(
        visible = visible,
        title = stringResource(id = R.string.thank_you_for_joining),
        buttonAlignment = HurtAlertDialogButtonAlignment.Row,
        onDismissRequest = onDismiss,
        icon = {
            Icon(
                painter = painterResource(id = R.drawable.icon_happy), contentDescription = null,
                tint = mainGreen,
            )
        }
    )
}
