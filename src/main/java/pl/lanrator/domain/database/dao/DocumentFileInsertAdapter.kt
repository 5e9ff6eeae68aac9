/*
 * Writes one DocumentFile into the DocumentFile table. bind fills the placeholders of the
 * createQuery statement in the order the columns are listed.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import pl.lanrator.data.documentLas.DocumentFile

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class DocumentFileInsertAdapter() : EntityInsertAdapter<DocumentFile>() {
  /**
   * nullif(?, 0) stores an autoIncrement of 0 as NULL and stores any other value as given, e.g. 7
   * as 7. OR ABORT makes a clashing row fail the insert.
   */
  public override fun createQuery(): String = "INSERT OR ABORT INTO `DocumentFile` (`autoIncrement`,`fileLasUrl`,`documentLasId`) VALUES (nullif(?, 0),?,?)"

  public override fun bind(statement: SQLiteStatement, entity: DocumentFile) {
    statement.bindLong(1, entity.autoIncrement.toLong())
    // The property fileUrl is written to the column named fileLasUrl.
    statement.bindText(2, entity.fileUrl)
    val _tmpDocumentLasId: Int? = entity.documentLasId
    if (_tmpDocumentLasId == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpDocumentLasId.toLong())
    }
  }
}
