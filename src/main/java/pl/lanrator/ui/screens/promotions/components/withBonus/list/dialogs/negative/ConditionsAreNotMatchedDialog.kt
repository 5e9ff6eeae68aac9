package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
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
 * Every parameter has a default, so a bare call builds a hidden dialog whose callbacks do nothing;
 * callers must pass isVisible = true and their own handlers for it to appear and act.
 */
@Composable
fun ConditionsAreNotMatchedDialog(
    isVisible: Boolean = false,
    onDismiss: () -> Unit = {},
    onTopButtonAction: () -> Unit = {},
    onBottomButtonAction: () -> Unit = {}
) {
    // Column alignment stacks the two full-width buttons, so the first declared is the top action
    // and the second the bottom one; swapping their order swaps which callback each position
    // fires.
    HurtAlertDialog(
        visible = isVisible,
        onDismissRequest = { onDismiss() },
        icon = { InternalIcon() },
        text = stringResource(R.string.conditions_are_not_matched_dialog),
        content = { },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = {
            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onTopButtonAction() },
                content = { }
            )
            // Secondary (outlined) button: white background, green text and border
            HurtButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onBottomButtonAction() },
                backgroundColor = white,
                contentColor = mainGreen,
                border = BorderStroke(1.dp, mainGreen),
                content = { }
            )
        }
    )
}
