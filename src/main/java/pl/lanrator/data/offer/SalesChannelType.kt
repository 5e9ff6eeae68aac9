/*
 * Enumerates sales channels that Gson reads from either a numeric string or a type name, and that
 * the UI shows through SaleChannelDetails. Each valid channel supplies its icon, its color and a
 * display text loaded from Android resources through the Context held by Koin; INVALID overrides
 * none of these.
 */
package pl.lanrator.data.offer

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.google.gson.annotations.SerializedName
import org.koin.core.context.GlobalContext
import pl.lanrator.R
import pl.lanrator.ui.base.SaleChannelDetails
import pl.lanrator.ui.theme.AdditionalGreen as additionalGreen
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.Turquoise as turquoise

/**
 * flag is a single bit per valid channel (1, 2, 4), so channels combine into a mask: 3 means
 * DELIVERY and HALL. INVALID has flag 0 and matches no mask.
 */
enum class SalesChannelType(
    val saleChannel: Int,
    val type: String,
    val flag: Int
) : SaleChannelDetails {
    /**
     * Gson writes the value "0" and also accepts the alternate type name when reading.
     */
    @SerializedName(value = "0", alternate = [TYPE_INVALID])
    INVALID(0, TYPE_INVALID, 0),

    @SerializedName(value = "1", alternate = [TYPE_DELIVERY])
    DELIVERY(1,TYPE_DELIVERY, TYPE_DELIVERY_FLAG) {
        override val iconRes = R.drawable.icon_order_mode_delivery_outlined
        override val color: Color = additionalGreen
        // Resolved once, when the enum class initializes. Koin must already be started and hold a
        // Context, since GlobalContext.get() throws otherwise, and later locale changes do not
        // update this text.
        override val defaultDisplayText: String =
            GlobalContext.get().get<Context>().resources.getString(R.string.sales_channel_delivery_default_text)
    },

    @SerializedName(value = "2", alternate = [TYPE_HALL])
    HALL(2, TYPE_HALL, TYPE_HALL_FLAG) {
        override val iconRes = R.drawable.icon_order_mode_hall_outlined
        override val color: Color = orange
        override val defaultDisplayText: String =
            GlobalContext.get().get<Context>().resources.getString(R.string.sales_channel_hall_default_text)
    },

    @SerializedName(value = "3", alternate = [TYPE_PICKUP])
    PICKUP(3, TYPE_PICKUP, TYPE_PICKUP_FLAG) {
        override val iconRes = R.drawable.icon_order_mode_pickup_outlined
        override val color: Color = turquoise
        override val defaultDisplayText: String =
            GlobalContext.get().get<Context>().resources.getString(R.string.sales_channel_pickup_default_text)
    }
}
