/*
 * Shows a confirmation dialog before a product is withdrawn from the basket. It composes only
 * while the caller passes visible as true. The dialog shows a red warning icon, a title chosen by
 * isFreebie, and a gray card with the product name, quantity and net value. Below the card an
 * optional red warning may follow, and two stacked buttons close the dialog. No state is held
 * here: visibility and the outcome belong to the caller, through onWithdraw and onDismiss.
 */
package pl.lanrator.ui.screens.basket.components.alerts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodySemiBoldCentered as styleBodySemiBoldCentered
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.WeightedProductTitleDialog as weightedProductTitleDialog
import pl.lanrator.ui.theme.White as white

/**
 * Nothing in this function sets visible back to false, so after either callback the caller must
 * stop passing true to hide the dialog. The three trailing flags default to false, which gives the
 * plain product case with no extra warning.
 */
@Composable
fun BasketRemoveProductFromBasketAlert(
    visible: Boolean,
    onDismiss: () -> Unit,
    onWithdraw: () -> Unit,
    productName: String,
    productQuantity: Double,
    unitLabel: String,
    priceProduct: Double,
    productWithActivatedPackage: Boolean = false,
    productWithActivatedPzb: Boolean = false,
    isFreebie: Boolean = false,
) {
    // Because of this check, nothing from the dialog is composed while visible is false, so the
    // value passed to HurtAlertDialog inside the block is always true.
    if (visible) {
        // The options turn off closing by a tap outside the dialog, while onDismissRequest stays
        // wired to the same onDismiss used by the cancel button.
        HurtAlertDialog(
            visible = visible,
            options = HurtAlertDialogOptions(
                allowCloseViaOutOfBoundsClick = false,
            ),
            onDismissRequest = onDismiss,
            icon = {
                Image(
                    painter = painterResource(R.drawable.ic_exclam_circle_red),
                    contentDescription = null
                )
            },
            title = if (isFreebie) {
                // A freebie gets its own title; every other product uses the generic removal
                // title, which the confirm button below also reuses.
                stringResource(R.string.basket_alert_remove_freebie_from_basket)
            } else {
                stringResource(R.string.basket_alert_remove_product_from_basket)
            },
            content = {
                Column(
                    modifier = Modifier.padding(
                        top = 16.dp
                    )
                ) {
                    // Clip is applied before background so the gray fill is drawn inside the 8dp
                    // rounded corners; with the order swapped the fill would keep square corners.
                    Column(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(grayEF),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // product name
                        Text(
                            modifier = Modifier.padding(
                                horizontal = 12.dp,
                                vertical = 8.dp
                            ),
                            text = productName,
                            style = styleBodySmallSemiBoldClean,
                            color = black,
                        )
                        // The two columns in this row have equal weight, so they split the width
                        // left after the 8dp spacer and the 12dp side paddings into halves.
                        Row(
                            modifier = Modifier.padding(
                                start = 12.dp,
                                end = 12.dp,
                                bottom = 8.dp
                            ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // product quantity
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = stringResource(R.string.basket_product_quantity),
                                    style = styleBodySmallRegularClean,
                                    color = darkGray
                                )
                                // Remembered with productQuantity and unitLabel as keys, so the
                                // label is rebuilt only when one of them changes; the number goes
                                // through decimal with the "#.###" pattern, and the unit follows
                                // after a space.
                                Text(
                                    text = remember(productQuantity, unitLabel) {
                                        "${productQuantity.decimal("#.###")} $unitLabel"
                                    },
                                    style = styleBodySmallSemiBoldClean,
                                    color = black
                                )
                            }
                            Spacer(modifier = Modifier.size(8.dp))
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = stringResource(R.string.basket_product_value_netto),
                                    style = styleBodySmallRegularClean,
                                    color = darkGray
                                )
                                // Unlike the quantity, the price text is not remembered, so
                                // asPrice runs again on every recomposition of this block.
                                Text(
                                    text = priceProduct.asPrice(),
                                    style = styleBodySmallSemiBoldClean,
                                    color = black
                                )
                            }
                        }
                    }

                    // Freebies never get the red notice. For other products the PZB notice wins
                    // when both flags are true, and when neither is set no text follows the card.
                    if (!isFreebie) {
                        if (productWithActivatedPzb) {
                            Text(
                                modifier = Modifier.padding(
                                    top = 32.dp,
                                    start = 24.dp,
                                    end = 24.dp
                                ),
                                text = stringResource(R.string.basket_product_in_activated_pzb),
                                color = red,
                                style = styleBodySemiBoldCentered
                            )
                        } else if (productWithActivatedPackage) {
                            Text(
                                modifier = Modifier.padding(
                                    top = 32.dp,
                                    start = 24.dp,
                                    end = 24.dp
                                ),
                                text = stringResource(R.string.basket_product_in_package),
                                color = red,
                                style = styleBodySemiBoldCentered
                            )
                        }
                    }
                }
            },
            buttonAlignment = HurtAlertDialogButtonAlignment.Column,
            titleStyle = weightedProductTitleDialog,
            buttons = *arrayOf<@Composable (Modifier) -> Unit>(
                {
                    // Both buttons come from a single lambda in the buttons array and get the same
                    // modifier it; the Column alignment stacks them with the red remove button
                    // above the outlined cancel button.
                    HurtButton(
                        modifier = it,
                        onClick = { onWithdraw() },
                        backgroundColor = red,
                        contentColor = white,
                    ) {
                        // This label uses the non-freebie removal string even when isFreebie is
                        // true, so for freebies it differs from the title.
                        Text(text = stringResource(R.string.basket_alert_remove_product_from_basket))
                    }
                    HurtOutlinedButton(
                        modifier = it,
                        onClick = { onDismiss() },
                    ) {
                        // Cancel calls onDismiss, the same callback the dialog gets as
                        // onDismissRequest, so the caller cannot tell a cancel click from a
                        // dismissal through that route.
                        Text(text = stringResource(R.string.common_cancel))
                    }
                }
            ),
        )
    }
}
