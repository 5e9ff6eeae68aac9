/*
 * Binds a PromotionBoxHallWithProductOffer's box id and offer product id, as text, to the insert
 * that Room runs for its table.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.promotions.boxes.PromotionBoxHallWithProductOffer

class PromotionBoxHallWithProductOfferInsertAdapter :
    EntityInsertAdapter<PromotionBoxHallWithProductOffer>() {

    override fun bind(statement: SQLiteStatement, entity: PromotionBoxHallWithProductOffer) {
        statement.bindText(1, entity.promotionBoxId)
        statement.bindText(2, entity.offerProductId)
    }

    /**
     * OR ABORT: a constraint conflict fails this insert.
     */
    override fun createQuery() = "INSERT OR ABORT INTO `PromotionBoxHallWithProductOffer` (`promotionBoxId`,`offerProductId`) VALUES (?,?)"
}
