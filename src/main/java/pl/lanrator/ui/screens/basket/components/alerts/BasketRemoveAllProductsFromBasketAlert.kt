/*
 * Shows a confirmation dialog for deleting products, in one of two modes chosen by isAssortment:
 * the whole basket or a single assortment. The public composable builds a HurtAlertDialog whose
 * title and delete-button label both come from private helpers that switch on the same flag, so
 * the two texts always describe the same mode. The dialog only displays the count and net value it
 * is given. Deleting, dismissing and visibility stay with the caller through onDelete, onDismiss
 * and isVisible, and nothing here changes isVisible itself.
 */
package pl.lanrator.ui.screens.basket.components.alerts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.WeightedProductTitleDialog as weightedProductTitleDialog

/**
 * allProducts is read only when isAssortment is false. assortmentType is read only when it is
 * true, and a null value is formatted as an empty string rather than failing.
 */
@Composable
fun BasketRemoveAllProductsFromBasketAlert(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
    allProducts: Int,
    priceProducts: Double,
    isAssortment: Boolean = false,
    assortmentType: String? = null,
) {
    HurtAlertDialog(
        visible = isVisible,
        onDismissRequest = onDismiss,
        icon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_alert),
                contentDescription = null,
            )
        },
        title = headerTitle(isAssortment, assortmentType),
        content = {
            Column(
                Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(grayEF)
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Assortment mode drops the piece-count row, so any allProducts value passed there
                // has no effect on what is shown.
                if (!isAssortment) {
                    Row(
                        modifier = Modifier.padding(bottom = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The weights 144f and 104f split the space left after the 8dp spacing in
                        // a 144:104 ratio. For example, a 256dp-wide row leaves 248dp, giving the
                        // label 144dp and the value 104dp.
                        Text(
                            modifier = Modifier.weight(144f),
                            text = stringResource(id = R.string.basket_selected_products),
                            color = darkGray,
                            style = styleBodySmallRegularClean,
                        )
                        // The piece count is inserted into the string resource as a format
                        // argument.
                        Text(
                            modifier = Modifier.weight(104f),
                            text = stringResource(id = R.string.basket_all_product_pieces, allProducts),
                            color = black,
                            style = styleBodySmallSemiBoldClean,
                        )
                    }
                }
                // The net-value row is shown in both modes, and without bottom padding because it
                // is always the last row.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // It reuses the 144f and 104f weights so the labels and values line up with
                    // the piece-count row above.
                    Text(
                        modifier = Modifier.weight(144f),
                        text = stringResource(id = R.string.basket_product_value_netto),
                        color = darkGray,
                        style = styleBodySmallRegularClean,
                    )
                    Text(
                        modifier = Modifier.weight(104f),
                        text = priceProducts.asPrice(),
                        color = black,
                        style = styleBodySmallSemiBoldClean,
                    )
                }
            }
        },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        titleStyle = weightedProductTitleDialog,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            { modifier ->
                HurtButton(
                    modifier = modifier,
                    onClick = { onDelete() },
                    backgroundColor = red,
                    contentColor = white,
                ) {
                    // The label depends on the same flag and type as the title, so the button
                    // names the same target as the header.
                    Text(text = deleteButtonText(isAssortment, assortmentType))
                }
                // Both buttons are emitted from the one lambda in the array and receive the same
                // modifier the dialog passes to it.
                HurtOutlinedButton(
                    modifier = modifier,
                    onClick = { onDismiss() },
                ) {
                    Text(text = stringResource(id = R.string.all_cancel))
                }
            }
        ),
    )
}

/**
 * The label is a composable function because stringResource must be read during composition. In
 * assortment mode the type string is substituted into the resource, and otherwise a fixed resource
 * is used.
 */
@Composable
private fun deleteButtonText(isAssortment: Boolean, assortmentType: String?) =
    if (isAssortment) {
        stringResource(id = R.string.order_summary_assortment_delete_dialog_button_delete, assortmentType.orEmpty())
    } else {
        stringResource(id = R.string.basket_alert_remove_all_products)
    }

/**
 * Uses the same branching as deleteButtonText, with its own pair of resources for the header text.
 */
@Composable
private fun headerTitle(isAssortment: Boolean, assortmentType: String?) =
    if (isAssortment) {
        stringResource(id = R.string.order_summary_assortment_delete_dialog_header, assortmentType.orEmpty())
    } else {
        stringResource(id = R.string.basket_alert_remove_all_products_from_basket)
    }
