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
 * Alert warning that the declaration was not sent on time
 * ([R.string.deals_declaration_not_sent_on_time]), with a single button that dismisses it.
 *
 * @param onDismiss Called when the alert is dismissed or the user taps the button.
 * @param show      Whether the alert is visible.
 */
@Composable
internal fun FreshDetailsUnsentDeclaraionAlert(
    onDismiss: () -> Unit,
    show: Boolean,
) {
    // Both the outside dismissal and the OK button call the same onDismiss; icon and content are
    // empty, so the title carries the whole message.
    HurtAlertDialog(
        visible = show,
        onDismissRequest = onDismiss,
        title = stringResource(R.string.deals_declaration_not_sent_on_time),
        titleStyle = weightedProductTitleDialog,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // The remembered wrapper changes only when onDismiss changes, which keeps onClick
                // stable for HurtButton across recompositions.
                val onDismissAction = remember(onDismiss) { { onDismiss() } }
                HurtButton(modifier = it, onClick = onDismissAction) { Text(stringResource(R.string.whats_app_share_ok)) }
            }
        ),
        icon = {},
        content = {},
    )
}
