/*
 * Shows an alert dialog whose visibility follows the caller's visible flag and whose dismissal
 * calls onClose. The filled button only closes the dialog. The outlined button closes it and then
 * asks the injected LeobizRedirector to redirect, handing it the MainActivityViewModel resolved
 * through Koin.
 */
package pl.lanrator.ui.screens.basket.components

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import pl.lanrator.R
import pl.lanrator.ui.activities.main.MainActivityViewModel
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.components.navigation.LeobizRedirector
import pl.lanrator.ui.theme.WeightedProductTitleDialog as weightedProductTitleDialog

@SuppressLint("koinviewmodel.usage")
@Composable
fun BasketConfirmationLeobizDialog(
    visible: Boolean,
    onClose: () -> Unit
) {
    // Resolved through Koin and used only inside the outlined button's click handler.
    val viewModel = koinViewModel<MainActivityViewModel>()
    val leobizRedirector = koinInject<LeobizRedirector>()

    val title = stringResource(R.string.order_summary_leobiz_dialog_title)
    // Each lambda takes the modifier that HurtAlertDialog supplies and applies it to its button,
    // and the array is spread into the dialog's vararg buttons parameter.
    val buttons = arrayOf(
        @Composable { shrinkedMod: Modifier ->
            HurtButton(
                onClick = { onClose() },
                modifier = shrinkedMod,
            ) {

            }
        },
        @Composable { shrinkedMod: Modifier ->
            HurtOutlinedButton(
                onClick = {
                    onClose()
                    leobizRedirector.redirectToLeobiz(viewModel)
                },
                modifier = shrinkedMod,
            ) {

            }
        },
    )

    HurtAlertDialog(
        visible = visible,
        onDismissRequest = onClose,
        title = title,
        titleStyle = weightedProductTitleDialog,
        buttons = *buttons
    )
}
