/*
 * Overwrites every column of the Prices row whose autoIncrement equals the entity's. Five
 * placeholders carry the new values and the sixth carries the key for the WHERE clause, and if no
 * row matches, nothing changes.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.order.history.Prices

class PricesUpdateAdapter : EntityDeleteOrUpdateAdapter<Prices>() {
  protected override fun createQuery(): String =
      "UPDATE `Prices` SET `autoIncrement` = ?,`orderPositionId` = ?,`quantity` = ?,`netPrice` = ?,`grossPrice` = ? WHERE `autoIncrement` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: Prices) {
    // There is no nullif here, so an autoIncrement of 0 is written and matched literally as 0.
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
    // Placeholder 6 repeats autoIncrement so the row is found by its current value, which
    // placeholder 1 writes back unchanged.
    statement.bindLong(6, entity.autoIncrement.toLong())
  }
}
