/*
 * Groups the values for one delivery ETA box in one immutable record: identifiers, sale channel
 * icon, colour and text, delivery time and hour colour, gross and net amounts, status, address,
 * assortment and logistical minimum, most of them optional.
 */
package pl.lanrator.ui.screens.delivery.eta.box

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import pl.lanrator.data.delivery.DeliveryEtaAddress
import pl.lanrator.data.delivery.DeliveryEtaStatus
import pl.lanrator.data.offer.LogisticalMinimum
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaType
import pl.lanrator.ui.theme.Black as black

/**
 * Only transportId and saleChannelIcon have no default, so every caller must pass both, though
 * saleChannelIcon may be null; as a data class, equality and copy cover every listed field.
 */
data class DeliveryEtaBoxItem (
    val transportId: String,
    val deliveryNumber: String = "",
    val type: DeliveryEtaType? = null,
    @DrawableRes val saleChannelIcon: Int?,
    val saleChannelColor: Color = Color.Unspecified,
    val saleChannelText: String? = null,
    val deliveryTime: Long? = null,
    val deliveryHour: String? = null,
    val deliveryHourColor: Color = black,
    val brutto: Double? = null,
    val netto: Double? = null,
    val status: DeliveryEtaStatus? = null,
    val deliveryAddress: DeliveryEtaAddress? = null,
    val assortmentName: String? = null,
    val assortmentId: Int? = null,
    val assortmentIconUrl: String? = null,
    val logisticalMinimum: LogisticalMinimum? = null,
)
