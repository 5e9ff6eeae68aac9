/*
 * Supplies fixed composable slots for the dialog shown when a promotion is active and its products
 * should be checked: a button label for adding them to the cart, a green 40 dp icon and a private
 * preview. Being object vals, the lambdas are built once and reused across recompositions.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.MainGreen as mainGreen

/**
 * The icon definition matches the one in PromotionIsActivatedSuccessfullySingletons. The preview
 * shows the dialog visible, with no image URL, 12.0 products left and a sample promotion name.
 */
internal object PromotionIsActiveCheckTheProductsSingletons {
    // Label of the button adding the products to the cart
    internal val addToCartButtonText: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.add_to_cart))
    }

    // Icon shown at the top of the dialog
    internal val successIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.icon_happy),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = mainGreen
        )
    }

    // Sample content used for previewing the dialog
    private val preview: @Composable () -> Unit = {
        PromotionIsActiveCheckTheProductsDialog(
            visible = true,
            productImageUrl = null,
            leftProductsToActivate = 12.0,
            promotionName = "PIWO \u017bYWIEC 500 ml 4-PAK G\u017b BUTELKA"
        )
    }
}
