/*
 * Shows a warning dialog that asks the user to confirm deleting an order product that has
 * promotions, with a "do not show again" checkbox. The checkbox value lives only in local
 * remembered state until the user confirms. The confirm button then calls the delete callback and
 * passes that value to onChecked. The cancel button and dismissal go only through onCancel or
 * onDismiss. Callers decide whether to show the dialog through visible.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.AdditionalRed as additionalRed
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

/**
 * Any callback left null does nothing. By default onDismiss forwards to onCancel, so tapping
 * outside acts like Cancel unless the caller passes its own handler.
 */
@Composable
fun OrderProductDeleteWithPromotionsDialog(
    visible: Boolean = true,
    onDeleteProduct: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = { onCancel?.invoke() },
    onChecked: (isChecked: Boolean) -> Unit = {}
) {

    // The value survives recomposition and resets to false only when this composable leaves
    // composition, so toggling visible alone keeps the last choice.
    val doNotShowDialogAgainChecked = remember { mutableStateOf(false) }

    HurtAlertDialog(
        visible = visible,
        onDismissRequest = { onDismiss?.invoke() },
        icon = {
            Icon(
                painter = painterResource(R.drawable.ic_warning),
                contentDescription = null
            )
        },
        title = stringResource(R.string.order_tooltip_text_editing),
        content = {
            Text(stringResource(R.string.order_delete_product_with_promotions_description))
        },
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({
            // The deletion callback runs before onChecked, so a caller reacting to both sees the
            // delete first.
            HurtOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onDeleteProduct?.invoke()
                    // The "do not show again" choice is reported only when the deletion is confirmed
                    onChecked(doNotShowDialogAgainChecked.value)
                },
                contentColor = additionalRed,
            ) {
                Text(stringResource(R.string.order_button_text_yes_delete))
            }
        }, {
            // Cancel ignores the checkbox, so a ticked box has no effect unless deletion is
            // confirmed.
            HurtOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onCancel?.invoke() },
            ) {
                Text(stringResource(R.string.order_button_text_no_cancel))
            }
        }),
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        extraContent = {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The first argument of onCheckedChange is ignored; only the new checked value is
                // stored.
                HurtCheckbox(
                    modifier = Modifier.padding(top = 16.dp, bottom = 24.dp).background(white),
                    checked = doNotShowDialogAgainChecked.value,
                    onCheckedChange = { _, isChecked ->
                        doNotShowDialogAgainChecked.value = isChecked
                    },
                    text = stringResource(R.string.do_not_show_again),
                    textStyle = styleBodySmallRegularClean
                )
            }
        }
    )

}
