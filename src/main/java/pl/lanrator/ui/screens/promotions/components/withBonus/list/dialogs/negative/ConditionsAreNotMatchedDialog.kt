/*
 * Renders a caller-controlled alert dialog with a decorative alert icon, a title, an explanatory
 * text and two full-width buttons stacked vertically. The function holds no state: visibility and
 * every action come from its parameters, so the caller must flip isVisible to hide it.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white

/**
 * With all defaults the dialog gets visible = false and every callback is a no-op; dismissing or
 * pressing a button only invokes the matching callback.
 */
@Composable
fun ConditionsAreNotMatchedDialog(
    isVisible: Boolean = false,
    onDismiss: () -> Unit = {},
    onTopButtonAction: () -> Unit = {},
    onBottomButtonAction: () -> Unit = {}
) {
    // The buttons are spread from an array of composable lambdas, each receiving the Modifier the
    // dialog supplies; array order gives top-to-bottom order in the column.
    HurtAlertDialog(
        visible = isVisible,
        onDismissRequest = { onDismiss() },
        icon = {
            Image(
                painter = painterResource(R.drawable.ic_alert),
                contentDescription = null
            )
        },
        title = stringResource(R.string.conditions_are_not_matched_dialog),
        content = {
            Text(text = stringResource(R.string.conditions_are_not_matched_dialog_suggestion_to_select_what_to_do))
        },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            { buttonModifier ->
                HurtButton(
                    modifier = buttonModifier.fillMaxWidth(),
                    onClick = { onTopButtonAction() },
                ) {
                    // The top button keeps HurtButton's default colours, so it reads as the
                    // primary choice.
                    Text(text = stringResource(R.string.conditions_are_not_matched_dialog_button_return_and_fill_the_package))
                }
            },
            { buttonModifier ->
                // Secondary (outlined) button: white background, green text and border
                HurtButton(
                    modifier = buttonModifier.fillMaxWidth(),
                    onClick = { onBottomButtonAction() },
                    backgroundColor = white,
                    contentColor = mainGreen,
                    border = BorderStroke(1.dp, mainGreen),
                ) {
                    // Pressing this button calls onBottomButtonAction but does not close the
                    // dialog by itself.
                    Text(text = stringResource(R.string.conditions_are_not_matched_dialog_button_leaving_the_promotion))
                }
            },
        )
    )
}
