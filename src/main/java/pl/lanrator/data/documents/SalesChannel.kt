/*
 * Lists the sales channels, each exposing icon, colour, label and tooltip resources through
 * SaleChannelDetails. Gson maps the JSON strings 1, 2 and 3 to these constants.
 */
package pl.lanrator.data.documents

import androidx.compose.ui.graphics.Color

import com.google.gson.annotations.SerializedName

import pl.lanrator.R
import pl.lanrator.ui.base.SaleChannelDetails

/**
 * key and order do not follow the JSON value. DELIVERY is read from 1 but has key 2, and
 * SHOPPING_HALL is read from 2 but has key 1. The order values run 0 to 2, in declaration order.
 */
enum class SalesChannel(
    override val iconRes: Int,
    override val color: Color,
    override val key: Int,
    override val label: Int,
    override val tooltipText: Int,
    override val order: Int
) : SaleChannelDetails {

    @SerializedName("1")
    DELIVERY(
        iconRes = R.drawable.icon_delivery_bus,
        color = Color.Unspecified,
        key = 2,
        label = R.string.sales_channel_delivery,
        tooltipText = R.string.sales_channel_delivery_tooltop_text,
        order = 0
    ),

    @SerializedName("2")
    SHOPPING_HALL(
        iconRes = R.drawable.icon_shopping_hall,
        color = Color.Unspecified,
        key = 1,
        label = R.string.sales_channel_shopping_hall,
        tooltipText = R.string.sales_channel_shopping_hall_tooltop_text,
        order = 1
    ),

    @SerializedName("3")
    PICKUP(
        iconRes = R.drawable.icon_click_and_collect,
        color = Color.Unspecified,
        key = 3,
        label = R.string.sales_channel_pickup,
        tooltipText = R.string.sales_channel_pickup_tooltop_text,
        order = 2
    )
}
