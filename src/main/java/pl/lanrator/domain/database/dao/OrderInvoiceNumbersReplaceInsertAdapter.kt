/*
 * Writes one OrderInvoiceNumbers row with the same four placeholders as the abort variant, but
 * with OR REPLACE. If the new row conflicts with a key or unique constraint, the old row is
 * deleted and this one is written in its place.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.order.history.OrderInvoiceNumbers

class OrderInvoiceNumbersReplaceInsertAdapter : EntityInsertAdapter<OrderInvoiceNumbers>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `OrderInvoiceNumbers` (`orderInvoiceId`,`orderHeaderId`,`invoiceNumber`,`displayInvoiceNumber`) VALUES (nullif(?, 0),?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: OrderInvoiceNumbers) {
    // An id of 0 becomes NULL through nullif, while any other id can collide with an existing row
    // and replace it.
    statement.bindLong(1, entity.orderInvoiceId)
    statement.bindLong(2, entity.orderHeaderId)
    val _tmpInvoiceNumber: String? = entity.invoiceNumber
    if (_tmpInvoiceNumber == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpInvoiceNumber)
    }
    val _tmpDisplayInvoiceNumber: String? = entity.displayInvoiceNumber
    if (_tmpDisplayInvoiceNumber == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpDisplayInvoiceNumber)
    }
  }
}
