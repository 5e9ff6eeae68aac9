/*
 * Binds a PushSession for INSERT OR REPLACE, so a row whose key conflicts is replaced instead of
 * causing an abort. The nine fields are bound in the query's column order, with NULL for absent
 * optional text.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.push.PushSession

class PushSessionReplaceAdapter : EntityInsertAdapter<PushSession>() {

  /**
   * The column order here must match the bind indexes 1 to 9 used below.
   */
  override fun createQuery(): String =
    "INSERT OR REPLACE INTO `PushSession` (`id`,`login`,`jwtToken`,`pushPassword`,`contractorId`,`registerSuccessfully`,`androidVersion`,`androidVersionApp`,`firebaseToken`) VALUES (?,?,?,?,?,?,?,?,?)"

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
    // The boolean becomes 1 for true and 0 for false.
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
