/*
 * Writes OfferSearch rows with INSERT OR REPLACE, binding autoIncrement, productId and position in
 * that order.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import pl.lanrator.data.offer.OfferSearch

class OfferSearchInsertAdapter : EntityInsertAdapter<OfferSearch>() {
  /**
   * nullif writes an autoIncrement of 0 as NULL and any other number as it is; a row that clashes
   * is replaced instead of failing.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `OfferSearch` (`autoIncrement`,`productId`,`position`) VALUES (nullif(?, 0),?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: OfferSearch) {
    statement.bindLong(1, entity.autoIncrement.toLong())
    statement.bindText(2, entity.productId)
    statement.bindLong(3, entity.position.toLong())
  }
}
