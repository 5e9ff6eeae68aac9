package pl.lanrator.domain.basket

import androidx.compose.ui.graphics.Color
import pl.lanrator.data.offer.SalesChannelType

/**
 * The baskets a user orders into: delivery (Base), shopping in the hall (SelfService) and pick-up
 * in the hall (ClickAndCollect). id is the value stored with basket rows.
 */
enum class BasketType(val id: String, val salesChannelType: SalesChannelType) {
    Base("Base", SalesChannelType.DELIVERY),
    SelfService("SelfService", SalesChannelType.HALL),
    ClickAndCollect("ClickAndCollect", SalesChannelType.PICKUP);

    val color: Color get() = salesChannelType.color

    companion object {
        fun fromId(id: String?): BasketType? = entries.find { it.id == id }
    }
}
