/*
 * Shows an information dialog about sampling product availability. Whether it appears is decided
 * only by the caller's isVisible flag. It has a single button that calls onDismissRequest, so the
 * caller must set isVisible to false in that callback to close it. With the default no-op
 * callback, the button leaves the dialog open.
 */
package pl.lanrator.ui.screens.basket.components.alerts

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtButton

/**
 * The close icon is hidden and the info icon has no content description, so the title and text
 * carry the meaning. The buttons vararg is filled by spreading a one-element array of composables,
 * each of which takes a Modifier from the dialog.
 */
@Composable
fun SamplingProductAvailabilityDialog(
    isVisible: Boolean,
    onDismissRequest: () -> Unit = {},
) {
    // The dialog itself ignores dismiss requests; only the button closes it.
    HurtAlertDialog(
        visible = isVisible,
        onDismissRequest = {},
        dismissIconVisible = false,
        icon = {
            Icon(
                imageVector = Icons.Outlined.Info,
                contentDescription = null,
            )
        },
        title = stringResource(
            R.string.sampling_product_availability_dialog_title
        ),
        content = {
            Text(
                text = stringResource(R.string.sampling_product_availability_dialog_description),
            )
        },
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            { modifier ->
                HurtButton(
                    modifier = modifier,
                    onClick = onDismissRequest,
                ) {
                    Text(
                        text = stringResource(R.string.sampling_product_availability_dialog_button),
                    )
                }
            }
        ),
    )
}
