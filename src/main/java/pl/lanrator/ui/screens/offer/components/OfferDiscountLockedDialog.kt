/*
 * Shows an alert dialog saying discounts are locked, with an icon, title, description and one
 * button. The button and any dismiss request both call onButtonClick, and closing depends on the
 * caller, which owns visible.
 */
package pl.lanrator.ui.screens.offer.components

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtButton

@Composable
internal fun OfferDiscountLockedDialog(
    visible: Boolean,
    onButtonClick: () -> Unit = {},
) {
    // Options hide the dismiss icon and block closing by an outside click. With the default empty
    // onButtonClick, neither path does anything, so the dialog stays open while visible is true.
    HurtAlertDialog(
        visible = visible,
        onDismissRequest = { onButtonClick() },
        options = HurtAlertDialogOptions(dismissIconVisible = false, allowCloseViaOutOfBoundsClick = false),
        icon = {
            Icon(
                painterResource(R.drawable.icon_discount_locked),
                contentDescription = null,
            )
        },
        title = stringResource(id = R.string.locked_discounts_header_title),
        content = {
            Text(text = stringResource(id = R.string.locked_discounts_description))
        },
        buttons = arrayOf({
            // The modifier given by the dialog's button slot is passed through, so the dialog
            // decides where the button sits.
            HurtButton(
                modifier = it,
                onClick = onButtonClick,
            ) {
                Text(text = stringResource(id = R.string.locked_discounts_button))
            }
        }),
    )
}
