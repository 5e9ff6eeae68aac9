/*
 * Shows a confirmation dialog after a promotion is activated, built on HurtAlertDialog with a
 * check-circle icon and a fixed title. The body depends on which promotion value is non-null: a
 * budget amount gives a bold formatted sum followed by a description, and a product value gives a
 * fixed products description. Both can appear, or neither. The buttons switch between a single
 * confirm button and an enter-offer plus OK pair, and the dialog reports back only through
 * onPromotionAction and onDismiss.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import pl.lanrator.R
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.Orange
import pl.lanrator.ui.theme.StyleBodyBoldCentered as styleBodyBoldCentered

/**
 * Every parameter has a default, so a bare call gives a hidden dialog with no-op callbacks. Only
 * whether productPromotion is null matters here; its number is never shown.
 */
@Composable
fun PromotionIsActivatedDialog(
    isVisible: Boolean = false,
    onDismiss: () -> Unit = {},
    budgetPromotion: Double? = null,
    productPromotion: Int? = null,
    onPromotionAction: () -> Unit = {},
    shoppingState: Boolean = false,
    shouldDisplayEnterOfferButton: Boolean = false
) {
    HurtAlertDialog(
        visible = isVisible,
        onDismissRequest = { onDismiss() },
        icon = {
            Icon(imageVector = Icons.Filled.CheckCircle, contentDescription = null)
        },
        title = stringResource(R.string.promotion_is_activated_dialog_title),
        content = {
            if (budgetPromotion != null) {
                Text(
                    text = buildAnnotatedString {
                        // Converting the text style to a span style makes only the amount bold
                        // inside one Text, while the appended description keeps the Text's default
                        // style.
                        withStyle(style = styleBodyBoldCentered.toSpanStyle()) {
                            append(
                                stringResource(
                                    R.string.promotion_with_bonus_total_amount_of_benefit_zl,
                                    budgetPromotion.decimal("#,##0.##")
                                )
                            )
                        }
                        // Both parts go into the same annotated string, so this space is what
                        // separates the amount from the description.
                        append(" ")
                        append(stringResource(R.string.promotion_with_budget_dialog_is_activated_description))
                    }
                )
            }
            if (productPromotion != null) {
                Text(
                    text = stringResource(R.string.promotion_is_activated_dialog_products_bonus_description)
                )
            }
        },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({
            // Without the enter-offer option, the single OK button calls onPromotionAction, not
            // onDismiss. It is green unless shoppingState is true, when it turns orange.
            if (shouldDisplayEnterOfferButton.not()) {
                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onPromotionAction()
                    },
                    backgroundColor = if (shoppingState.not()) MainGreen else Orange
                ) {
                    Text(text = stringResource(R.string.promotion_is_activated_dialog_ok_button))
                }
            } else {
                // The filled enter-offer button is always green and ignores shoppingState.
                HurtButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onPromotionAction()
                    },
                    backgroundColor = MainGreen
                ) {
                    Text(text = stringResource(R.string.promotion_is_activated_dialog_enter_offer_button))
                }

                // Here the OK label only dismisses, so the same label triggers a different
                // callback depending on shouldDisplayEnterOfferButton.
                HurtOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onDismiss()
                    }
                ) {
                    Text(text = stringResource(R.string.promotion_is_activated_dialog_ok_button))
                }
            }
        })
    )
}
