/*
 * Shows a warning dialog that a promotion is not activated, with an alert icon, a title, a
 * description and two stacked action buttons. Whether it appears is controlled by the caller
 * through isVisible. The user's sales-representative status, read from an injected UserService,
 * decides whether the top button is shown.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.koin.compose.koinInject

import pl.lanrator.R
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.White as white

/**
 * Every parameter has a default, so with no arguments the dialog is hidden and all three callbacks
 * do nothing.
 */
@Composable
fun PromotionIsNotActivatedDialog(
    isVisible: Boolean = false,
    onDismiss: () -> Unit = {},
    onTopButtonAction: () -> Unit = {},
    onBottomButtonAction: () -> Unit = {},
) {
    // The service comes from Koin's injection scope rather than from a parameter.
    val userService: UserService = koinInject()
    // Collecting as state makes the dialog recompose whenever the sales-representative flag
    // changes.
    val isSalesRepresentative = userService
        .isSalesRepresentative()
        .collectAsState()

    // Remembering the wrapper keyed on onDismiss keeps the same lambda across recompositions and
    // replaces it only when the caller passes a new callback.
    val handleDismiss = remember(onDismiss) {
        { onDismiss() }
    }
    // With Column alignment, the buttons in the array stack vertically in array order. Each button
    // receives the dialog's modifier and adds full width to it.
    HurtAlertDialog(
        visible = isVisible,
        onDismissRequest = handleDismiss,
        icon = {
            Image(
                painter = painterResource(R.drawable.ic_alert),
                contentDescription = null
            )
        },
        title = stringResource(R.string.promotion_is_not_activated_title),
        content = {
            Text(text = stringResource(R.string.promotion_is_not_activated_description))
        },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            { buttonModifier ->
                val handleTopButtonAction = remember(onTopButtonAction) {
                    { onTopButtonAction() }
                }
                // Sales representatives cannot use the top action
                HurtButton(
                    onClick = handleTopButtonAction,
                    visible = !isSalesRepresentative.value,
                    modifier = buttonModifier.fillMaxWidth()
                ) {
                    Text(text = stringResource(R.string.promotion_is_not_activated_top_button))
                }
            },
            { buttonModifier ->
                val handleBottomButtonAction = remember(onBottomButtonAction) {
                    { onBottomButtonAction() }
                }
                // This button takes no visibility condition, so the role check applies only to the
                // top button. Its white background, green text and 1 dp green border set it apart
                // from the top button.
                HurtButton(
                    onClick = handleBottomButtonAction,
                    contentColor = mainGreen,
                    modifier = buttonModifier.fillMaxWidth(),
                    backgroundColor = white,
                    border = BorderStroke(1.dp, mainGreen),
                ) {
                    Text(text = stringResource(R.string.promotion_is_not_activated_bottom_button))
                }
            },
        )
    )
}
