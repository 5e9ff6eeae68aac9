/*
 * Binds each PushSession field to its own placeholder, in the column order the INSERT OR ABORT
 * query lists. Nullable text fields bind SQL NULL when absent. The boolean is stored as 1 or 0.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.push.PushSession

class PushSessionInsertAdapter : EntityInsertAdapter<PushSession>() {

  /**
   * The nine columns map to bind indexes 1 to 9, in this order.
   */
  override fun createQuery(): String =
    "INSERT OR ABORT INTO `PushSession` (`id`,`login`,`jwtToken`,`pushPassword`,`contractorId`,`registerSuccessfully`,`androidVersion`,`androidVersionApp`,`firebaseToken`) VALUES (?,?,?,?,?,?,?,?,?)"

  override fun bind(statement: SQLiteStatement, entity: PushSession) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.login)
    val _tmpJwtToken = entity.jwtToken
    if (_tmpJwtToken == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpJwtToken)
    }
    val _tmpPushPassword = entity.pushPassword
    if (_tmpPushPassword == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpPushPassword)
    }
    val _tmpContractorId = entity.contractorId
    if (_tmpContractorId == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpContractorId)
    }
    // true is stored as 1 and false as 0, and the read side treats any non-zero value as true.
    val _tmp = if (entity.registerSuccessfully) 1L else 0L
    statement.bindLong(6, _tmp)
    statement.bindText(7, entity.androidVersion)
    statement.bindText(8, entity.androidVersionApp)
    val _tmpFirebaseToken = entity.firebaseToken
    if (_tmpFirebaseToken == null) {
      statement.bindNull(9)
    } else {
      statement.bindText(9, _tmpFirebaseToken)
    }
  }
}
