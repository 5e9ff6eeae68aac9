/*
 * Inserts one Prices row with OR REPLACE, so a row that conflicts on a key or unique column is
 * removed and replaced by this one. Its binding matches the plain insert adapter placeholder for
 * placeholder.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.order.history.Prices

class PricesReplaceInsertAdapter : EntityInsertAdapter<Prices>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `Prices` (`autoIncrement`,`orderPositionId`,`quantity`,`netPrice`,`grossPrice`) VALUES (nullif(?, 0),?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: Prices) {
    // nullif stores 0 as NULL, while a nonzero autoIncrement that collides with an existing row
    // may replace that row's prices.
    statement.bindLong(1, entity.autoIncrement.toLong())
    statement.bindLong(2, entity.orderPositionId)
    val _tmpQuantity: Double? = entity.quantity
    if (_tmpQuantity == null) {
      statement.bindNull(3)
    } else {
      statement.bindDouble(3, _tmpQuantity)
    }
    val _tmpNetPrice: Double? = entity.netPrice
    if (_tmpNetPrice == null) {
      statement.bindNull(4)
    } else {
      statement.bindDouble(4, _tmpNetPrice)
    }
    val _tmpGrossPrice: Double? = entity.grossPrice
    if (_tmpGrossPrice == null) {
      statement.bindNull(5)
    } else {
      statement.bindDouble(5, _tmpGrossPrice)
    }
  }
}
