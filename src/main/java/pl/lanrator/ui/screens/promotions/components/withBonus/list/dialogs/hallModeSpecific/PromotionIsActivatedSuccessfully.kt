/*
 * Shows a success dialog after a promotion is activated, with a description text and a product
 * card above a single full-width button. The dialog keeps no state of its own: visibility comes
 * only from isVisible, and both the dismiss request and the button just call back to the caller.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific.components.DialogProductCard
import pl.lanrator.ui.theme.Orange as orange

/**
 * Every parameter has a default, so a bare call compiles and renders the dialog hidden.
 */
@Composable
fun PromotionIsActivatedSuccessfully(
    isVisible: Boolean = false,
    onDismiss: () -> Unit = {},
    productImageUrl: String? = null,
    leftProductsToActivate: Double? = null,
    promotionName: String? = null,
    onButtonAction: () -> Unit = {},
) {
    // Dismissal only calls onDismiss; the dialog stays shown until the caller passes isVisible as
    // false.
    HurtAlertDialog(
        visible = isVisible,
        onDismissRequest = { onDismiss() },
        icon = {
            Icon(imageVector = Icons.Filled.CheckCircle, contentDescription = null)
        },
        title = stringResource(R.string.promotion_was_activated_dialog_title),
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf({
            // The button calls onButtonAction but not onDismiss, so closing the dialog after the
            // tap is also left to the caller.
            HurtButton(
                content = {
                    Text(
                        text = stringResource(R.string.promotion_dialog_add_new_product_button),
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = orange,
                onClick = { onButtonAction() },
            )
        }),
        content = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(32.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The column places this description 32 dp above the product card.
                Text(text = stringResource(R.string.promotion_dialog_products_are_added_to_basket_description))
                // A null promotionName becomes an empty string here, while a null image URL or
                // amount is passed on unchanged.
                DialogProductCard(
                    imageUrl = productImageUrl,
                    productName = promotionName ?: "",
                    amount = leftProductsToActivate,
                )
            }
        },
    )
}
