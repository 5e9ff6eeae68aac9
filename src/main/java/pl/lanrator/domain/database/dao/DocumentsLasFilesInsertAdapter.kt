/*
 * Writes one DocumentsLasFiles record into its table. bind fills the four placeholders of
 * createQuery in column order, and an absent identifier or page count is sent as NULL.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import pl.lanrator.data.documentLas.DocumentsLasFiles

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class DocumentsLasFilesInsertAdapter() : EntityInsertAdapter<DocumentsLasFiles>() {
  /**
   * OR ABORT: an insert that clashes on a unique or key column fails instead of overwriting the
   * existing row.
   */
  public override fun createQuery(): String = "INSERT OR ABORT INTO `DocumentsLasFiles` (`id`,`addedTs`,`identifier`,`pages`) VALUES (?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: DocumentsLasFiles) {
    statement.bindLong(1, entity.id.toLong())
    // addedTs is already a Long, so it is bound without conversion.
    statement.bindLong(2, entity.addedTs)
    val _tmpIdentifier: String? = entity.identifier
    if (_tmpIdentifier == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpIdentifier)
    }
    val _tmpPages: Int? = entity.pages
    if (_tmpPages == null) {
      statement.bindNull(4)
    } else {
      statement.bindLong(4, _tmpPages.toLong())
    }
  }
}
