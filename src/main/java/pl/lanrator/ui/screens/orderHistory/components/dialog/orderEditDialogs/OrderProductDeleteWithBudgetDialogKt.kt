/*
 * Shows a confirmation dialog for deleting an order product after a client budget was used. It is
 * built on HurtAlertDialog with two centered texts, a "don't ask again" checkbox and two stacked
 * buttons. The checkbox state lives only inside this composable. The caller learns of it only
 * through onChecked, which runs when Delete is pressed.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.StyleBodyRegularCentered
import pl.lanrator.ui.theme.StyleBodySemiBoldCentered

/**
 * isVisible defaults to true. onDismiss defaults to onCancel, so a dismissal outside the buttons
 * acts like Cancel unless the caller passes its own handler.
 */
@Composable
fun OrderProductDeleteWithBudgetDialog(
    isVisible: Boolean = true,
    onDeleteProduct: () -> Unit = {},
    onCancel: () -> Unit = {},
    onDismiss: () -> Unit = onCancel,
    onChecked: (isChecked: Boolean) -> Unit = {}
) {
    // The remember call has no key, so the flag survives recompositions while this call stays in
    // composition. It starts unchecked each time the dialog enters composition.
    var doNotAskAgain by remember { mutableStateOf(false) }

    HurtAlertDialog(
        visible = isVisible,
        onDismissRequest = { onDismiss() },
        icon = {},
        title = stringResource(id = R.string.product_client_budget_was_used),
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.product_client_budget_was_return),
                    modifier = Modifier.fillMaxWidth(),
                    style = StyleBodyRegularCentered,
                    color = Black
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = stringResource(id = R.string.product_want_to_delete),
                    modifier = Modifier.fillMaxWidth(),
                    style = StyleBodySemiBoldCentered,
                    color = Black
                )

                Spacer(modifier = Modifier.height(32.dp))

                // Aligning the Row to CenterHorizontally overrides the Column's Start alignment
                // for the checkbox only.
                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    HurtCheckbox(
                        checked = doNotAskAgain,
                        onCheckedChange = { _, _ -> doNotAskAgain = !doNotAskAgain },
                        text = stringResource(id = R.string.dont_ask_again),
                    )
                }
            }
        },
        buttons = *arrayOf(
            {
                // onDeleteProduct runs first, then onChecked receives the checkbox value as it
                // stood at the moment of the click.
                HurtOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onDeleteProduct()
                        onChecked.invoke(doNotAskAgain)
                    },
                    contentColor = Red,
                    content = { Text(text = stringResource(id = R.string.delete)) }
                )
            },
            {
                // Cancel reports nothing about the checkbox, so a ticked "don't ask again" is
                // dropped here.
                HurtOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onCancel() },
                    content = { Text(text = stringResource(id = R.string.cancel)) }
                )
            }
        ),
        buttonAlignment = HurtAlertDialogButtonAlignment.Column
    )
}
