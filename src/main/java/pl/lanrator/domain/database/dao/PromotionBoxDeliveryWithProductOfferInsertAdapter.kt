/*
 * Binds a PromotionBoxDeliveryWithProductOffer's box id and offer product id, as text, to the
 * insert that Room runs for its table.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.promotions.boxes.PromotionBoxDeliveryWithProductOffer

class PromotionBoxDeliveryWithProductOfferInsertAdapter :
    EntityInsertAdapter<PromotionBoxDeliveryWithProductOffer>() {

    override fun bind(statement: SQLiteStatement, entity: PromotionBoxDeliveryWithProductOffer) {
        statement.bindText(1, entity.promotionBoxId)
        statement.bindText(2, entity.offerProductId)
    }

    /**
     * OR ABORT: a constraint conflict fails this insert.
     */
    override fun createQuery() = "INSERT OR ABORT INTO `PromotionBoxDeliveryWithProductOffer` (`promotionBoxId`,`offerProductId`) VALUES (?,?)"
}
