package pl.lanrator.domain.basket

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import pl.lanrator.R
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.ui.theme.AdditionalGreenTint
import pl.lanrator.ui.theme.DarkAdditionalGreen
import pl.lanrator.ui.theme.DarkOrange
import pl.lanrator.ui.theme.DarkTurquoise
import pl.lanrator.ui.theme.OrangeTint

/**
 * The baskets a user orders into: delivery (Base), shopping in the hall (SelfService) and pick-up
 * in the hall (ClickAndCollect). id is the value stored with basket rows.
 */
enum class BasketType(val id: String, val salesChannelType: SalesChannelType) {
    Base("Base", SalesChannelType.DELIVERY),
    SelfService("SelfService", SalesChannelType.HALL),
    ClickAndCollect("ClickAndCollect", SalesChannelType.PICKUP);

    val color: Color get() = salesChannelType.color

    /** Dark shade of the basket colour (active step, counters, icons). */
    val darkColor: Color
        get() = when (this) {
            Base -> DarkAdditionalGreen
            SelfService -> DarkOrange
            ClickAndCollect -> DarkTurquoise
        }

    /** Tint of the basket colour for the steps still ahead and the dividers between steps. */
    val colorTint: Color
        get() = when (this) {
            Base -> AdditionalGreenTint
            SelfService -> OrangeTint
            ClickAndCollect -> DarkTurquoise
        }

    /** Basket icon without its border, as drawn over the basket colour. */
    @get:StringRes
    val title: Int
        get() = when (this) {
            Base -> R.string.sales_channel_delivery
            SelfService -> R.string.sales_channel_shopping_hall
            ClickAndCollect -> R.string.sales_channel_pickup
        }

    @get:DrawableRes
    val icon: Int
        get() = when (this) {
            Base -> R.drawable.icon_delivery_bus
            SelfService -> R.drawable.icon_shopping_hall
            ClickAndCollect -> R.drawable.icon_click_and_collect
        }

    @get:DrawableRes
    val iconWithoutBorder: Int
        get() = when (this) {
            Base -> R.drawable.icon_delivery_bus_without_border
            SelfService -> R.drawable.icon_shopping_hall_without_border
            ClickAndCollect -> R.drawable.icon_click_and_collect_without_border
        }

    /** Basket icon without its border and background, tinted by the caller. */
    @get:DrawableRes
    val iconWithoutBorderNoBackground: Int
        get() = when (this) {
            Base -> R.drawable.icon_delivery_bus_no_background
            SelfService -> R.drawable.icon_shopping_hall_no_background
            ClickAndCollect -> R.drawable.icon_click_and_collect_without_border
        }

    companion object {
        fun fromId(id: String?): BasketType? = entries.find { it.id == id }
    }
}
