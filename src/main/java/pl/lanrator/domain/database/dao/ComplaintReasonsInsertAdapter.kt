/*
 * Writes one ComplaintReasons object into the ComplaintReasons table. createQuery supplies the
 * statement, and bind fills its three placeholders in column order from the entity.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import pl.lanrator.data.documents.ComplaintReasons

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class ComplaintReasonsInsertAdapter() : EntityInsertAdapter<ComplaintReasons>() {
  /**
   * OR REPLACE removes any existing row that clashes on a unique or key column, then inserts the
   * new one.
   */
  public override fun createQuery(): String = "INSERT OR REPLACE INTO `ComplaintReasons` (`documentId`,`id`,`name`) VALUES (?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: ComplaintReasons) {
    statement.bindText(1, entity.documentId)
    statement.bindLong(2, entity.id.toLong())
    val _tmpName: String? = entity.name
    if (_tmpName == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpName)
    }
  }
}
