/*
 * Pairs each of two shopping modes with the string resources, button color and basket type that
 * belong to it, so UI code can take all of them from one constant.
 */
package pl.lanrator.ui.components.shoppingMode

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import pl.lanrator.R
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.ui.theme.AdditionalGreen as additionalGreen
import pl.lanrator.ui.theme.Orange as orange

enum class ShoppingMode(
    private val department: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    val buttonColor: Color,
    @StringRes val buttonEnding: Int,
    val basketType: BasketType,
) {
    /**
     * HALL pairs the orange button with BasketType.SelfService.
     */
    HALL(
        department = R.string.tallerio_mode_hall,
        title = R.string.tallerio_hall_title,
        description = R.string.change_mode_alert_description,
        buttonColor = orange,
        buttonEnding = R.string.tallerio_hall_button_ending,
        basketType = BasketType.SelfService,
    ),
    /**
     * Both constants share change_mode_alert_description, so only title, button ending, color and
     * basket type tell the modes apart.
     */
    DELIVERY(
        department = R.string.tallerio_mode_delivery,
        title = R.string.tallerio_delivery_title,
        description = R.string.change_mode_alert_description,
        buttonColor = additionalGreen,
        buttonEnding = R.string.tallerio_delivery_button_ending,
        basketType = BasketType.Base,
    )
}
