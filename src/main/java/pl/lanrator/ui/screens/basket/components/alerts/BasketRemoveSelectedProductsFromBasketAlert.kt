/*
 * Shows a confirmation dialog for removing the selected basket products. It includes a summary box
 * with the selected count and their net value, an optional red warning when products are in a
 * package, and two stacked buttons. The caller owns visibility and both outcomes: the remove
 * button calls onWithdraw, while the cancel button and any dismiss request both call onDismiss.
 * The only state the dialog keeps is the remembered title resource, which depends solely on how
 * selectedProducts compares with totalProducts.
 */
package pl.lanrator.ui.screens.basket.components.alerts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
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
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.DarkGray
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.StyleBodySemiBoldCentered as styleBodySemiBoldCentered
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.WeightedProductTitleDialog as weightedProductTitleDialog

/**
 * Stateless apart from the remembered title, so the same call with visible toggled is enough to
 * show or hide it.
 */
@Composable
fun BasketRemoveSelectedProductsFromBasketAlert(
    visible: Boolean,
    onDismiss: () -> Unit,
    onWithdraw: () -> Unit,
    selectedProducts: Int,
    totalProducts: Int,
    priceProducts: Double,
    productsInPackage: Boolean = false
) {
    // Keyed on both counts, so the resource id is recomputed only when either one changes.
    // Equality is checked first, so with total 1 and selected 1 the title is the "all" text, not
    // the "one" text. With total 5, selecting 5 gives "all", selecting 1 gives "one" and selecting
    // 3 gives the general text. Zero of zero also counts as "all".
    val titleRes = remember(totalProducts, selectedProducts) {
        if (totalProducts == selectedProducts) {
            R.string.basket_alert_remove_selected_products_from_basket_all
        } else if (selectedProducts == 1) {
            R.string.basket_alert_remove_selected_products_from_basket_one
        } else {
            R.string.basket_alert_remove_selected_products_from_basket
        }
    }
    // The lookup stays outside remember because stringResource is a composable call and cannot run
    // inside remember's non-composable calculation block.
    val title = stringResource(id = titleRes)

    HurtAlertDialog(
        visible = visible,
        onDismissRequest = onDismiss,
        icon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_delete),
                contentDescription = null
            )
        },
        title = title,
        content = {
            Column(
                modifier = Modifier.padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Clip comes before background so the gray fill takes the rounded corners. Padding
                // comes after it so the spacing sits inside the gray area.
                Column(
                    modifier = Modifier
                        .clip(shape = RoundedCornerShape(8.dp))
                        .background(GrayEF)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Both rows use the same 144 to 104 weights, so labels and values line up in
                    // two columns. After the fixed 8dp spacer, the label gets 144/248 of the
                    // remaining width and the value gets 104/248.
                    Row {
                        Text(
                            modifier = Modifier.weight(144f),
                            text = stringResource(id = R.string.basket_selected_products),
                            color = DarkGray,
                            style = styleBodySmallRegularClean,
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        // The selected count is passed as the format argument of the pieces
                        // string, so its wording and placement come from the resource.
                        Text(
                            modifier = Modifier.weight(104f),
                            text = stringResource(
                                id = R.string.basket_product_pieces,
                                selectedProducts
                            ),
                            color = Black,
                            style = styleBodySmallSemiBoldClean,
                        )
                    }

                    Spacer(modifier = Modifier.size(8.dp))

                    Row {
                        Text(
                            modifier = Modifier.weight(144f),
                            text = stringResource(id = R.string.basket_product_value_netto),
                            color = DarkGray,
                            style = styleBodySmallRegularClean,
                        )

                        Spacer(modifier = Modifier.width(8.dp))

                        // The value is the caller's priceProducts formatted by asPrice. Nothing
                        // here derives it from the counts.
                        Text(
                            modifier = Modifier.weight(104f),
                            text = priceProducts.asPrice(),
                            color = Black,
                            style = styleBodySmallSemiBoldClean,
                        )
                    }
                }

                // Shown only when the caller passes productsInPackage as true. The parameter
                // defaults to false, so callers that omit it get no warning.
                if (productsInPackage) {
                    Text(
                        modifier = Modifier.padding(start = 24.dp, top = 32.dp, end = 24.dp),
                        text = stringResource(id = R.string.basket_products_in_package),
                        color = Red,
                        style = styleBodySemiBoldCentered,
                    )
                }
            }
        },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        titleStyle = weightedProductTitleDialog,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({ buttonsModifier ->
            HurtButton(
                modifier = buttonsModifier,
                onClick = { onWithdraw() },
                backgroundColor = Red,
                contentColor = White
            ) {
                Text(text = stringResource(id = R.string.remove))
            }

            // Both buttons receive the same buttonsModifier from the dialog, so in the column
            // layout they share sizing. Cancel routes to the same onDismiss as an outside
            // dismissal, so the caller cannot tell the two apart.
            HurtOutlinedButton(
                modifier = buttonsModifier,
                onClick = { onDismiss() }
            ) {
                Text(text = stringResource(id = R.string.cancel))
            }
        })
    )
}
