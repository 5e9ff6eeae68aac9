/*
 * Supplies the built-in OrderModeIcon values, pairing an outlined drawable with a theme color for
 * delivery, hall and pickup orders.
 */
package pl.lanrator.ui.screens.orderHistory.components

import pl.lanrator.R
import pl.lanrator.ui.theme.AdditionalGreen as additionalGreen
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.Turquoise as turquoise

/**
 * Each constant overrides both members in its own body, so a new mode needs both an iconRes and a
 * color.
 */
enum class DefaultOrderModeIcons: OrderModeIcon {
    DELIVERY {
        override val iconRes = R.drawable.icon_order_mode_delivery_outlined
        override val color = additionalGreen
    },
    HALL {
        override val iconRes = R.drawable.icon_order_mode_hall_outlined
        override val color = orange
    },
    PICKUP {
        override val iconRes = R.drawable.icon_order_mode_pickup_outlined
        override val color = turquoise
    }
}
