/*
 * Maps each sales channel to a bit flag, a type label, a name string and an icon.
 * toActionChannelList decodes an API bitmask into these entries by testing each flag.
 */
package pl.lanrator.data.tradingActions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import pl.lanrator.R

enum class ActionChannel(val flag: Int, val type: String, @StringRes val salesChannelName: Int,@DrawableRes val iconWithBackground: Int) {
    HALL(ACTION_HALL_FLAG,"Hall", R.string.sales_channel_shopping_hall,R.drawable.icon_shoppinh_hall_with_background),
    DELIVERY(ACTION_TYPE_DELIVERY_FLAG,"Delivery",R.string.sales_channel_delivery,R.drawable.icon_delivery_bus_with_background),
    PICKUP(ACTION_PICKUP_FLAG,"Pickup",R.string.sales_channel_pickup,R.drawable.icon_click_and_collect_with_background),
}
