/*
 * Writes one OrderInvoiceNumbers row per call, with bind filling the four placeholders of
 * createQuery in column order. With OR ABORT, a constraint conflict stops the statement and leaves
 * the existing row untouched.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.order.history.OrderInvoiceNumbers

class OrderInvoiceNumbersAbortInsertAdapter : EntityInsertAdapter<OrderInvoiceNumbers>() {
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `OrderInvoiceNumbers` (`orderInvoiceId`,`orderHeaderId`,`invoiceNumber`,`displayInvoiceNumber`) VALUES (nullif(?, 0),?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: OrderInvoiceNumbers) {
    // Through nullif in the query, an orderInvoiceId of 0 is stored as NULL rather than 0.
    statement.bindLong(1, entity.orderInvoiceId)
    statement.bindLong(2, entity.orderHeaderId)
    val _tmpInvoiceNumber: String? = entity.invoiceNumber
    // A missing invoice number has to go through bindNull, because bindText only takes a non-null
    // String.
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
