/*
 * Shows a dialog telling the user that freebies cannot be offered while offline. It has a
 * no-internet icon, a title, a message and one full-width OK button. The caller's flag alone
 * controls visibility. Dismissing the dialog and pressing OK both call the same onDismiss
 * callback.
 */
package pl.lanrator.ui.screens.basket.components.alerts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton

@Composable
fun BasketFeebiesNotAvailableOfflineAlert(visible: Boolean, onDismiss: () -> Unit) {
  // Buttons are passed as a spread array of composable lambdas, and each lambda widens the
  // Modifier it receives to full width.
  HurtAlertDialog(
    visible = visible,
    onDismissRequest = onDismiss,
    icon = { Image(painter = painterResource(R.drawable.ic_no_internet), contentDescription = null) },
    title = stringResource(R.string.basket_no_internet),
    content = { Text(text = stringResource(R.string.basket_feebies_not_available_offline)) },
    buttons = *arrayOf<@Composable (Modifier) -> Unit>(
      { it ->
        HurtButton(
          modifier = it.fillMaxWidth(),
          onClick = onDismiss,
        ) {
          Text(text = stringResource(R.string.ok))
        }
      },
    ),
  )
}
