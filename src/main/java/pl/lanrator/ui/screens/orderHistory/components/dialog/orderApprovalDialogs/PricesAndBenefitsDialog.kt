/*
 * Shows an informational dialog with an icon, a title, fixed tips content and one green
 * acknowledgement button. Both that button and a dismiss request call onDismiss, and the dialog
 * stays visible until the caller stops composing it.
 */
package pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.MainGreen as mainGreen

@Composable
fun PricesAndBenefitsDialog(
    onDismiss: () -> Unit = {}
) {
    // Keyed on onDismiss, so the wrapper lambda is reused across recompositions until a different
    // callback is passed.
    val onDismissRequest = remember(onDismiss) { { onDismiss() } }
    val title = stringResource(R.string.dialog_title_prices_and_benefits)
    val buttons = arrayOf<@Composable (Modifier) -> Unit>(
        {
            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = remember(onDismiss) { { onDismiss() } },
                backgroundColor = mainGreen,
            ){ PricesAndBenefitsUnderstandText() }
        },
    )
    // Unlike the apply-changes dialog, the icon and body here are fixed, so callers can only
    // supply onDismiss.
    HurtAlertDialog(
        visible = true,
        onDismissRequest = onDismissRequest,
        icon = { PricesAndBenefitsIcon() },
        title = title,
        content = { PricesAndBenefitsTips() },
        buttons = buttons,
    )
}
