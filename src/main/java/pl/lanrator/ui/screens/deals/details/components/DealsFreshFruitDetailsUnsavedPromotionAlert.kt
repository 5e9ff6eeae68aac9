/*
 * Shows a dialog warning that a fresh-fruit promotion declaration is unsaved, choosing its message
 * and approve label from the DetailsUnsavedPromotionDialogState passed in. The caller owns all
 * state: it decides visibility, supplies the figures in DealBonusInfo and receives approve, reject
 * and dismiss as callbacks. HurtAlertDialog stacks the two buttons in a column and shows the
 * state's message above the caller-supplied benefit composable.
 */
package pl.lanrator.ui.screens.deals.details.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.deals.DealBonusInfo
import pl.lanrator.data.deals.DealDetailHeader
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.asWeight
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyBoldCentered as styleBodyBoldCentered
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.WeightedProductTitleDialog as weightedProductTitleDialog
import pl.lanrator.ui.theme.White as white

/**
 * Recomposing with a different dialog state swaps the body text and the approve label together.
 * Leaving onApproveEnabled null keeps the approve button enabled, so callers pass it only to
 * disable approval.
 */
@Composable
fun DealsFreshFruitDetailsUnsavedPromotionAlert(
    onDismiss: () -> Unit,
    visible: Boolean,
    dealBonusInfo: DealBonusInfo,
    onApprove: () -> Unit,
    onReject: () -> Unit,
    onApproveEnabled: Boolean? = null,
    detailsUnsavedPromotionDialogState: DetailsUnsavedPromotionDialogState,
    dealBenefitModule: @Composable () -> Unit,
    header: DealDetailHeader
) {
    // The buttons parameter is a vararg, so the single lambda is spread from an array. That one
    // lambda emits both buttons, and each gets the same modifier the dialog supplies for its
    // column layout.
    HurtAlertDialog(
        visible = visible,
        title = stringResource(id = R.string.deals_unsaved_promition_alert_title),
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        titleStyle = weightedProductTitleDialog,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({ modifier ->
            val positiveTitle = when (detailsUnsavedPromotionDialogState) {
                // The when has no else branch, so a new DetailsUnsavedPromotionDialogState value
                // fails to compile here until it gets a label. Both product-related states share
                // the add-products label.
                DetailsUnsavedPromotionDialogState.WITHOUT_BENEFIT -> stringResource(R.string.deals_unsaved_alery_save_amount)
                DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS -> stringResource(R.string.deals_add_products)
                DetailsUnsavedPromotionDialogState.DONT_SEND -> stringResource(R.string.deals_send_declaration)
                DetailsUnsavedPromotionDialogState.DONT_SAVE -> stringResource(R.string.deals_save)
                DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS_CONDITIONS -> stringResource(R.string.deals_add_products)
            }

            // Only DONT_SAVE offers a don't-save label. Every other state labels the outlined
            // button as rejecting the declaration, and all of them call onReject.
            val negativeTitle = if (detailsUnsavedPromotionDialogState == DetailsUnsavedPromotionDialogState.DONT_SAVE) {
                stringResource(R.string.deals_dont_save)
            } else {
                stringResource(R.string.deals_reject_declaration)
            }

            // Approve is the filled button and is emitted first, so it sits above reject in the
            // column.
            HurtButton(
                modifier = modifier,
                onClick = { onApprove() },
                enabled = onApproveEnabled ?: true
            ) {
                Text(
                    text = positiveTitle,
                    style = styleBodySmallSemiBoldCentered,
                    color = white
                )
            }
            HurtOutlinedButton(
                modifier = modifier,
                onClick = { onReject() }
            ) {
                Text(
                    text = negativeTitle,
                    style = styleBodySmallSemiBoldCentered,
                    color = mainGreen
                )
            }
        }),
        onDismissRequest = onDismiss,
        content = {
            Column(verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.Start) {
                // Picks the message. Only WITHOUT_BENEFIT and the two product states fill in
                // figures from dealBonusInfo; DONT_SEND and DONT_SAVE show a fixed string.
                when (detailsUnsavedPromotionDialogState) {
                    DetailsUnsavedPromotionDialogState.WITHOUT_BENEFIT -> {
                        // Alternates regular and bold spans so the two weights stand out within
                        // the sentence. Each bold value is padded with a space on both sides
                        // because the resource strings around it are joined directly.
                        val annotatedText = buildAnnotatedString {
                            withStyle(styleBodyRegularCentered.toSpanStyle()) {
                                append(stringResource(id = R.string.deals_declaration_available_benefit_1))
                            }

                            withStyle(styleBodyBoldCentered.toSpanStyle()) {
                                // A missing weight falls back to the literal "0.0", which does not
                                // go through asWeight.
                                append(" ${dealBonusInfo.productWeight?.asWeight() ?: "0.0"} ")
                            }

                            withStyle(styleBodyRegularCentered.toSpanStyle()) {
                                append(stringResource(R.string.deals_declaration_available_benefit_2))
                            }

                            withStyle(styleBodyBoldCentered.toSpanStyle()) {
                                append(" ${dealBonusInfo?.maxBenefitWeight?.asWeight() ?: "0.0"} ")
                            }

                            withStyle(styleBodyRegularCentered.toSpanStyle()) {
                                append(stringResource(R.string.deals_declaration_available_benefit_3))
                            }
                        }

                        Text(annotatedText)
                    }

                    DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS -> {
                        // Unlike WITHOUT_BENEFIT, the whole sentence is one regular span, so the
                        // benefit weight and minimum price are not emphasised.
                        val annotatedText = buildAnnotatedString {
                            withStyle(styleBodyRegularCentered.toSpanStyle()) {
                                append(stringResource(id = R.string.deals_declaration_promotion_conditions_not_met_1))
                                append(" ${dealBonusInfo.benefitWeight?.asWeight() ?: "0.0"} ")
                                append(stringResource(id = R.string.deals_declaration_promotion_conditions_not_met_2_fruit))
                                // The period is appended after the price, so a missing price ends
                                // the sentence as "0.0.".
                                append(" ${dealBonusInfo.minProductPrice?.asPrice() ?: "0.0"}.")
                            }
                        }

                        Text(annotatedText)
                    }

                    DetailsUnsavedPromotionDialogState.DONT_SEND -> {
                        Text(text = stringResource(id = R.string.deals_declaration_not_sent))
                    }

                    DetailsUnsavedPromotionDialogState.DONT_SAVE -> {
                        Text(text = stringResource(id = R.string.deals_declaration_not_save))
                    }

                    // Builds exactly the same text as WITHOUT_PRODUCTS. The two states look
                    // identical in this dialog, including both button labels.
                    DetailsUnsavedPromotionDialogState.WITHOUT_PRODUCTS_CONDITIONS -> {
                        val annotatedText = buildAnnotatedString {
                            withStyle(styleBodyRegularCentered.toSpanStyle()) {
                                append(stringResource(id = R.string.deals_declaration_promotion_conditions_not_met_1))
                                append(" ${dealBonusInfo.benefitWeight?.asWeight() ?: "0.0"} ")
                                append(stringResource(id = R.string.deals_declaration_promotion_conditions_not_met_2_fruit))
                                append(" ${dealBonusInfo.minProductPrice?.asPrice() ?: "0.0"}.")
                            }
                        }

                        Text(annotatedText)
                    }
                }

                // The benefit module follows every message, 20 dp below it because of the column
                // spacing, so it shows in all five states.
                dealBenefitModule()
            }
        }
    )
}
