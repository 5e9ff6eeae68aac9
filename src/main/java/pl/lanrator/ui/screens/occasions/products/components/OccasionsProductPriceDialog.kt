/*
 * Shows a price-information alert with a title, explanatory text and two full-width buttons
 * stacked in a column: a filled confirm button wired to onBack and an outlined one wired to
 * goToBasket.
 */
package pl.lanrator.ui.screens.occasions.products.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton

/**
 * onDismiss defaults to onBack. Unless the caller supplies another callback, dismissing the dialog
 * without pressing a button runs the same action as the confirm button.
 */
@Composable
fun OccasionsProductPriceDialog(
    isVisible: Boolean = true,
    onBack: () -> Unit,
    goToBasket: () -> Unit,
    onDismiss: () -> Unit = onBack
) {
    HurtAlertDialog(
        visible = isVisible,
        onDismissRequest = { onDismiss() },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // The order of the array fixes the on-screen order, so the filled button comes
                // first and the outlined basket button sits below it.
                HurtButton(modifier = Modifier.fillMaxWidth(), onClick = { onBack() }) {
                    Text(stringResource(id = R.string.occasions_product_price_dialog_ok))
                }
            },
            {
                HurtOutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = { goToBasket() }) {
                    Text(stringResource(id = R.string.occasions_product_price_dialog_go_to_cart_button))
                }
            }
        ),
        title = stringResource(id = R.string.occasions_products_for_tomorrow_popup_product_price),
        content = {
            Text(stringResource(id = R.string.occasions_products_presentation_order_information_A))
        }
    )
}
