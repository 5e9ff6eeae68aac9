/*
 * Binds an AllPromotionsSearch into an INSERT OR REPLACE on its four columns, in the order the
 * placeholders list them; nullif writes an autoIncrement of 0 as NULL and any other value as
 * given.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.promotions.allPromotions.AllPromotionsSearch

class `AllPromotionsSearchInsertAdapter`: EntityInsertAdapter<AllPromotionsSearch>() {
  override fun createQuery(): String =
      "INSERT OR REPLACE INTO `AllPromotionsSearch` (`autoIncrement`,`promotionId`,`position`,`kind`) VALUES (nullif(?, 0),?,?,?)"

  override fun bind(statement: SQLiteStatement, entity: AllPromotionsSearch) {
    statement.bindLong(1, entity.autoIncrement.toLong())
    statement.bindText(2, entity.promotionId)
    statement.bindLong(3, entity.position.toLong())
    statement.bindText(4, entity.kind)
  }
}
