/*
 * Supplies the UPDATE statement that upsert falls back to when inserting a Favorite conflicts with
 * an existing row.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.db.Favorite

public class FavoriteUpdateAdapter : EntityDeleteOrUpdateAdapter<Favorite>() {
  protected override fun createQuery(): String =
      "UPDATE `Favorite` SET `ownerId` = ?,`wareId` = ?,`addedTimestamp` = ? WHERE `ownerId` = ? AND `wareId` = ?"

  /**
   * Positions 1 to 3 set the new values and positions 4 and 5 select the row; the same ownerId and
   * wareId pair fills both.
   */
  protected override fun bind(statement: SQLiteStatement, entity: Favorite) {
    statement.bindText(1, entity.ownerId)
    statement.bindText(2, entity.wareId)
    statement.bindLong(3, entity.addedTimestamp)
    statement.bindText(4, entity.ownerId)
    statement.bindText(5, entity.wareId)
  }
}
