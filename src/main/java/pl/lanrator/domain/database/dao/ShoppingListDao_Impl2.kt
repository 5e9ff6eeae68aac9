/*
 * Binds one ShoppingListProduct to an INSERT OR REPLACE into ShoppingListProduct, so a row with a
 * matching key is overwritten.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.shoppingLists.ShoppingListProduct

public class ShoppingListDao_Impl2() : EntityInsertAdapter<ShoppingListProduct>() {
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `ShoppingListProduct` (`shoppingListId`,`wareId`,`count`,`order`,`createdDate`) VALUES (?,?,?,?,?)"

  /**
   * Placeholder indexes are 1-based and follow the column order in createQuery; count, order and
   * createdDate bind SQL NULL when absent, so order 3 binds the long 3 at index 4.
   */
  public override fun bind(statement: SQLiteStatement, entity: ShoppingListProduct) {
    statement.bindLong(1, entity.shoppingListId.toLong())
    statement.bindText(2, entity.wareId)
    val _tmpCount: Double? = entity.count
    if (_tmpCount == null) {
      statement.bindNull(3)
    } else {
      statement.bindDouble(3, _tmpCount)
    }
    val _tmpOrder: Int? = entity.order
    if (_tmpOrder == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpOrder.toLong())
    }
    val _tmpCreatedDate: Long? = entity.createdDate
    if (_tmpCreatedDate == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmpCreatedDate)
    }
  }
}
