/*
 * Shows an information alert saying the promotion conditions changed, with a single OK button that
 * calls onButtonClick. Visibility comes only from the caller's visible flag and the dismiss
 * request does nothing, so the caller must set visible to false inside onButtonClick to hide the
 * dialog.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtButton

@Composable
fun PromotionDetailsInactiveDialog(
    visible: Boolean,
    onButtonClick: () -> Unit,
) = HurtAlertDialog(
    visible = visible,
    // The dialog can only be closed with its button
    options = HurtAlertDialogOptions(allowCloseViaOutOfBoundsClick = false),
    onDismissRequest = {},
    icon = {
        Icon(
            painter = painterResource(R.drawable.icon_information),
            contentDescription = null,
        )
    },
    text = stringResource(R.string.promotion_conditions_changed),
    buttons = *arrayOf<@Composable (Modifier) -> Unit>(
        { buttonModifier ->
            HurtButton(modifier = buttonModifier, onClick = onButtonClick) {
                // The button's placement comes from the modifier that the dialog passes to each
                // button lambda.
                Text(stringResource(R.string.ok))
            }
        }
    )
)
