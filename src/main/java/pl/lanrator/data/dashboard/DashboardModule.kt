/*
 * Holds one dashboard module's settings: its sales channel, autoslide interval and box type.
 */
package pl.lanrator.data.dashboard

import pl.lanrator.data.offer.SalesChannelType

data class DashboardModule(
    val id: Int = 0,
    val salesChannel: SalesChannelType?,
    val autoslideInterval: Int?,
    val boxType: String?
)
