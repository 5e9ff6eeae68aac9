/*
 * Writes a BasketSearch entity into the BasketSearch table with INSERT OR REPLACE, binding its
 * four fields to the four columns in order.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import pl.lanrator.data.basket.BasketSearch

internal class BasketSearchInsertAdapter : EntityInsertAdapter<BasketSearch>() {
  /**
   * nullif turns an autoIncrement of 0 into NULL before it is stored.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `BasketSearch` (`autoIncrement`,`token`,`productKey`,`position`) VALUES (nullif(?, 0),?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: BasketSearch) {
    statement.bindLong(1, entity.autoIncrement.toLong())
    statement.bindText(2, entity.token)
    statement.bindText(3, entity.productKey)
    statement.bindLong(4, entity.position.toLong())
  }
}
