/*
 * Supplies the INSERT statement and column bindings that FavoriteDao_Impl's upsert tries first for
 * a Favorite.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.db.Favorite

public class FavoriteInsertAdapter : EntityInsertAdapter<Favorite>() {
  protected override fun createQuery(): String =
      "INSERT INTO `Favorite` (`ownerId`,`wareId`,`addedTimestamp`) VALUES (?,?,?)"

  /**
   * Positions 1 to 3 follow the column order in the INSERT text.
   */
  protected override fun bind(statement: SQLiteStatement, entity: Favorite) {
    statement.bindText(1, entity.ownerId)
    statement.bindText(2, entity.wareId)
    statement.bindLong(3, entity.addedTimestamp)
  }
}
