/*
 * Orders packet promotion positions by product id alone; compareValues sorts a null id first.
 */
package pl.lanrator.ui.screens.promotions.packet

import pl.lanrator.data.promotions.details.PacketPromotionPosition

class PacketPositionComparator : Comparator<PacketPromotionPosition> {
    override fun compare(o1: PacketPromotionPosition, o2: PacketPromotionPosition): Int = (compareValues(o1.productId, o2.productId))
}
