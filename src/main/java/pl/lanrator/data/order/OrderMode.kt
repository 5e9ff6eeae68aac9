/*
 * Maps single-letter order mode codes from JSON to three modes, each supplying the drawable and
 * theme color used for its order history icon.
 */
package pl.lanrator.data.order

import androidx.compose.ui.graphics.Color
import com.google.gson.annotations.SerializedName
import pl.lanrator.R
import pl.lanrator.ui.screens.orderHistory.components.OrderModeIcon
import pl.lanrator.ui.theme.AdditionalGreen
import pl.lanrator.ui.theme.Orange
import pl.lanrator.ui.theme.Turquoise

enum class OrderMode : OrderModeIcon {
    @SerializedName("D")
    DELIVERY {
        override val iconRes: Int = R.drawable.icon_order_mode_delivery_outlined
        override val color: Color = AdditionalGreen
    },

    @SerializedName("H")
    HALL {
        override val iconRes: Int = R.drawable.icon_order_mode_hall_outlined
        override val color: Color = Orange
    },

    @SerializedName("P")
    PICKUP {
        override val iconRes: Int = R.drawable.icon_order_mode_pickup_outlined
        override val color: Color = Turquoise
    };

    /**
     * Abstract, so each new constant must define its own color and icon or it will not compile.
     */
    abstract override val color: Color

    abstract override val iconRes: Int
}
