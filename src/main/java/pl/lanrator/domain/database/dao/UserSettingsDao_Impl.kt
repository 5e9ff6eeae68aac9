/*
 * Carries out the settings DAO on a RoomDatabase. Writes go through an upsert adapter that pairs
 * an INSERT with an UPDATE keyed on loginHashed. get and getFlow run the same single-row query and
 * map columns to UserSettings in the same way: a Boolean is stored as 1/0 and BasketType as its
 * constant name. get runs once, while getFlow emits again whenever the UserSettings table changes.
 * purge clears every row, and update(BasketType) falls back to the interface's default body.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.userSettings.UserSettings
import pl.lanrator.domain.basket.BasketType

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_NULLABLE")
public class UserSettingsDao_Impl(
  __db: RoomDatabase,
) : UserSettingsDao {
  private val __db: RoomDatabase

  /**
   * Room's upsert adapter runs the insert first and runs the update only when the insert fails on
   * a constraint conflict.
   */
  private val __upsertAdapterOfUserSettings: EntityUpsertAdapter<UserSettings>
  init {
    this.__db = __db
    this.__upsertAdapterOfUserSettings = EntityUpsertAdapter<UserSettings>(object : EntityInsertAdapter<UserSettings>() {
      protected override fun createQuery(): String =
          "INSERT INTO `UserSettings` (`loginHashed`,`showWelcomeScreen`,`entersSinceInstall`,`lastBasketType`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserSettings) {
        statement.bindText(1, entity.loginHashed)
        // The column holds an integer: true is written as 1 and false as 0, and the read path
        // treats any non-zero value as true.
        val _tmp: Int = if (entity.showWelcomeScreen) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindLong(3, entity.entersSinceInstall)
        // The enum is stored by name, so renaming a constant would make older rows unreadable in
        // __BasketType_stringToEnum.
        val _tmp_1: String = __BasketType_enumToString(entity.lastBasketType)
        statement.bindText(4, _tmp_1)
      }
    }, object : EntityDeleteOrUpdateAdapter<UserSettings>() {
      protected override fun createQuery(): String =
          "UPDATE `UserSettings` SET `loginHashed` = ?,`showWelcomeScreen` = ?,`entersSinceInstall` = ?,`lastBasketType` = ? WHERE `loginHashed` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserSettings) {
        statement.bindText(1, entity.loginHashed)
        val _tmp: Int = if (entity.showWelcomeScreen) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindLong(3, entity.entersSinceInstall)
        val _tmp_1: String = __BasketType_enumToString(entity.lastBasketType)
        statement.bindText(4, _tmp_1)
        // Parameter 5 fills the WHERE clause, so the row is matched by the entity's own
        // loginHashed and that key column is rewritten with the same value.
        statement.bindText(5, entity.loginHashed)
      }
    })
  }

  /**
   * This is a write inside one transaction, so a failure part way through the array leaves none of
   * its rows changed; an empty array changes nothing.
   */
  public override suspend fun update(userSettings: Array<UserSettings>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfUserSettings.upsert(_connection, userSettings)
  }

  public override suspend fun get(loginHashed: String): UserSettings? {
    val _sql: String = """
        |
        |        SELECT * FROM UserSettings 
        |        WHERE loginHashed = ?
        |        LIMIT 1
        """.trimMargin()
    // This is a read-only call with no transaction, and the statement is prepared, used and closed
    // inside the block.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, loginHashed)
        // Columns are looked up by name, so a missing column throws here instead of reading a
        // wrong index.
        val _columnIndexOfLoginHashed: Int = getColumnIndexOrThrow(_stmt, "loginHashed")
        val _columnIndexOfShowWelcomeScreen: Int = getColumnIndexOrThrow(_stmt, "showWelcomeScreen")
        val _columnIndexOfEntersSinceInstall: Int = getColumnIndexOrThrow(_stmt, "entersSinceInstall")
        val _columnIndexOfLastBasketType: Int = getColumnIndexOrThrow(_stmt, "lastBasketType")
        val _result: UserSettings?
        if (_stmt.step()) {
          val _tmpLoginHashed: String
          _tmpLoginHashed = _stmt.getText(_columnIndexOfLoginHashed)
          val _tmpShowWelcomeScreen: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfShowWelcomeScreen).toInt()
          _tmpShowWelcomeScreen = _tmp != 0
          val _tmpEntersSinceInstall: Long
          _tmpEntersSinceInstall = _stmt.getLong(_columnIndexOfEntersSinceInstall)
          val _tmpLastBasketType: BasketType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfLastBasketType)
          // An unrecognised stored name throws, which fails the whole get call instead of
          // returning null.
          _tmpLastBasketType = __BasketType_stringToEnum(_tmp_1)
          _result = UserSettings(_tmpLoginHashed,_tmpShowWelcomeScreen,_tmpEntersSinceInstall,_tmpLastBasketType)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed even when binding or mapping throws.
        _stmt.close()
      }
    }
  }

  public override fun getFlow(loginHashed: String): Flow<UserSettings?> {
    val _sql: String = """
        |
        |        SELECT * FROM UserSettings 
        |        WHERE loginHashed = ?
        |        LIMIT 1
        """.trimMargin()
    // The block runs again each time the UserSettings table is invalidated, and it emits null
    // whenever no row matches the login.
    return createFlow(__db, false, arrayOf("UserSettings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, loginHashed)
        // This repeats the mapping in get, so a change to columns or conversions must be made in
        // both places.
        val _columnIndexOfLoginHashed: Int = getColumnIndexOrThrow(_stmt, "loginHashed")
        val _columnIndexOfShowWelcomeScreen: Int = getColumnIndexOrThrow(_stmt, "showWelcomeScreen")
        val _columnIndexOfEntersSinceInstall: Int = getColumnIndexOrThrow(_stmt, "entersSinceInstall")
        val _columnIndexOfLastBasketType: Int = getColumnIndexOrThrow(_stmt, "lastBasketType")
        val _result: UserSettings?
        if (_stmt.step()) {
          val _tmpLoginHashed: String
          _tmpLoginHashed = _stmt.getText(_columnIndexOfLoginHashed)
          val _tmpShowWelcomeScreen: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfShowWelcomeScreen).toInt()
          _tmpShowWelcomeScreen = _tmp != 0
          val _tmpEntersSinceInstall: Long
          _tmpEntersSinceInstall = _stmt.getLong(_columnIndexOfEntersSinceInstall)
          val _tmpLastBasketType: BasketType
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfLastBasketType)
          _tmpLastBasketType = __BasketType_stringToEnum(_tmp_1)
          _result = UserSettings(_tmpLoginHashed,_tmpShowWelcomeScreen,_tmpEntersSinceInstall,_tmpLastBasketType)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun purge(): Unit {
    val _sql: String = "DELETE FROM UserSettings"
    // step() runs the DELETE, which returns no rows, as a write in its own transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The when covers all three constants with no else, so adding a BasketType constant stops
   * compilation until a branch is added here and in __BasketType_stringToEnum.
   */
  private fun __BasketType_enumToString(_value: BasketType): String = when (_value) {
    BasketType.Base -> "Base"
    BasketType.SelfService -> "SelfService"
    BasketType.ClickAndCollect -> "ClickAndCollect"
  }

  /**
   * Matching is exact and case-sensitive: "SelfService" maps to its constant, while "selfservice"
   * throws IllegalArgumentException.
   */
  private fun __BasketType_stringToEnum(_value: String): BasketType = when (_value) {
    "Base" -> BasketType.Base
    "SelfService" -> BasketType.SelfService
    "ClickAndCollect" -> BasketType.ClickAndCollect
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * The entity needs no type converters, so this list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
