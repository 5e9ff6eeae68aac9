/*
 * Maps each basket type to the string resource and color used for the availability notice.
 */
package pl.lanrator.ui.screens.shoppingLists.components

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import pl.lanrator.R
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.theme.AdditionalGreen as additionalGreen
import pl.lanrator.ui.theme.Orange as orange

enum class ProductNotAvailable(@StringRes val textId: Int, val color: Color) {
    ON_DELIVERY(
        textId = R.string.product_avaiabl_only_in_hall,
        color = orange,
    ),
    ON_HALL(
        textId = R.string.product_avaiabl_only_in_delivery,
        color = additionalGreen,
    ),
    /**
     * Zero is not a real resource id; the composable treats it as "show nothing".
     */
    ON_BOTH(
        textId = 0,
        color = orange,
    );

    companion object {
        /**
         * The when has no else branch, so adding a BasketType case forces a new mapping here.
         */
        fun fromBasketType(
            basketType: BasketType,
        ): ProductNotAvailable =
            when (basketType) {
                BasketType.Base -> ON_DELIVERY
                BasketType.SelfService -> ON_HALL
                BasketType.ClickAndCollect -> ON_BOTH
            }
    }
}
