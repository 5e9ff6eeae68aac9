/*
 * Shows a warning dialog about a budget overrun with one full-width button that closes it. Taps
 * outside and the back button are turned off, so the button is the way out. The dialog keeps no
 * visibility state of its own, so the caller must set visible to false inside onDismiss.
 */
package pl.lanrator.ui.screens.clientBudget.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtButton

/**
 * onDismiss is used both as the dialog's dismiss request and as the button's click handler.
 */
@Composable
fun BudgetOverrunDialog(
    visible: Boolean,
    onDismiss: () -> Unit
) {
    // Title horizontal padding is set to zero through the options, and the warning icon has no
    // content description, so accessibility services treat it as decorative.
    HurtAlertDialog(
        visible = visible,
        properties = DialogProperties(dismissOnClickOutside = false, dismissOnBackPress = false),
        options = HurtAlertDialogOptions(titleHorizontalPadding = 0.dp),
        onDismissRequest = onDismiss,
        icon = { Icon(painterResource(R.drawable.ic_warning), contentDescription = null) },
        title = stringResource(R.string.client_budget_overrun_dialog_title),
        text = stringResource(R.string.client_budget_overrun_dialog_text),
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            { _ ->
                // The slot modifier is not used; the button always spans the full width
                HurtButton(Modifier.fillMaxWidth(), onClick = onDismiss) {
                    // The label comes from string resources, so it follows the app's current
                    // locale.
                    Text(stringResource(R.string.client_budget_overrun_dialog_button))
                }
            }
        )
    )
}
