/*
 * Inserts one Prices row with a plain INSERT, so SQLite's default ABORT resolution applies and a
 * conflicting row makes the statement fail. bind fills the five placeholders in the column order
 * of the query.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.order.history.Prices

class PricesInsertAdapter : EntityInsertAdapter<Prices>() {
  protected override fun createQuery(): String =
      "INSERT INTO `Prices` (`autoIncrement`,`orderPositionId`,`quantity`,`netPrice`,`grossPrice`) VALUES (nullif(?, 0),?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: Prices) {
    // autoIncrement is widened to Long, and nullif in the query turns a value of 0 into NULL.
    statement.bindLong(1, entity.autoIncrement.toLong())
    statement.bindLong(2, entity.orderPositionId)
    val _tmpQuantity: Double? = entity.quantity
    // Each nullable Double is bound as SQL NULL when absent, since bindDouble needs a value.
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
