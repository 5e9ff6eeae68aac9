package pl.lanrator.ui.screens.deals.details.fresh

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.WeightedProductTitleDialog as weightedProductTitleDialog

/**
 * Alert confirming that the changes have been saved ([R.string.changes_have_been_saved]),
 * with a single button that dismisses it.
 *
 * @param onDismiss Called when the alert is dismissed or the user taps the button.
 * @param show      Whether the alert is visible.
 */
@Composable
internal fun FreshDetailsSuccessEditAlert(
    onDismiss: () -> Unit,
    show: Boolean,
) {
    // The same onDismiss serves both the outside dismissal and the OK button, so both paths close
    // the alert in one way; icon and content stay empty, leaving only the title.
    HurtAlertDialog(
        visible = show,
        onDismissRequest = onDismiss,
        title = stringResource(R.string.changes_have_been_saved),
        titleStyle = weightedProductTitleDialog,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // Keyed on onDismiss so the wrapper lambda is rebuilt only when a new callback
                // arrives, not on every recomposition.
                val onDismissAction = remember(onDismiss) { { onDismiss() } }
                HurtButton(modifier = it, onClick = onDismissAction) { Text(stringResource(R.string.whats_app_share_ok)) }
            }
        ),
        icon = {},
        content = {},
    )
}
