/*
 * Shows a confirmation dialog saying a promotion is active, with an optional line giving how many
 * products are still needed, a product card and one full-width orange add-to-basket button. The
 * caller owns visibility and both callbacks, and the dialog keeps no state of its own.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogOptions
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific.components.DialogProductCard
import pl.lanrator.ui.theme.Orange as orange
import kotlin.Unit

/**
 * With every default, the dialog is hidden and both callbacks do nothing, so callers pass only
 * what they need.
 */
@Composable
fun PromotionIsActiveCheckTheProductsDialog(
    visible: Boolean = false,
    onDismiss: () -> Unit = {},
    productImageUrl: String? = null,
    leftProductsToActivate: Double? = null,
    promotionName: String? = null,
    onAddToBasket: () -> Unit = {}
) {
    // remember keyed on onDismiss keeps the same wrapper lambda across recompositions until the
    // caller passes a new callback. Clicking outside the dialog is turned off, so a stray tap
    // cannot close it.
    HurtAlertDialog(
        visible = visible,
        onDismissRequest = remember(onDismiss) { { onDismiss() } },
        options = HurtAlertDialogOptions(allowCloseViaOutOfBoundsClick = false),
        icon = {
            Image(
                painter = painterResource(R.drawable.ic_promotion_activated),
                contentDescription = null
            )
        },
        title = stringResource(R.string.promotion_is_activated_dialog_title),
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(32.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The description is left out entirely when the remaining count is null. Otherwise
                // the count is formatted through decimal with the pattern "0.#" before it goes
                // into the string resource.
                leftProductsToActivate?.let { left ->
                    Text(
                        text = stringResource(
                            R.string.promotion_is_active_check_the_products_check_if_you_have_the_required_products_description,
                            left.decimal("0.#")
                        )
                    )
                }
                // The card is always shown, even without a count. A null promotionName becomes an
                // empty name, while the nullable amount is passed on as it is.
                DialogProductCard(
                    imageUrl = productImageUrl,
                    productName = promotionName.orEmpty(),
                    amount = leftProductsToActivate,
                )
            }
        },
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
        buttons = *arrayOf<@Composable (Modifier) -> Unit>({
            // The dialog supplies the Modifier it, which is widened with fillMaxWidth so the
            // button spans the column. remember keyed on onAddToBasket keeps the same click lambda
            // until the callback changes.
            HurtButton(
                onClick = remember(onAddToBasket) { { onAddToBasket() } },
                modifier = it.fillMaxWidth(),
                backgroundColor = orange,
                content = {
                    Text(text = stringResource(R.string.promotion_is_active_check_the_products_add_to_basket))
                }
            )
        })
    )
}
