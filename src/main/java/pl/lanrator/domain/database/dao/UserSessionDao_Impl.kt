/*
 * Persists and reads the signed-in user's session and the sales-rep session in two SQLite tables.
 * Writes go through two upsert adapters, each made of an INSERT with a fallback UPDATE. Reads come
 * in pairs: one-shot suspend queries, and Flows that re-run their query whenever the watched table
 * changes. The UserSession queries only ever look at the row whose id is 0. Sales-rep rows are
 * found by login plus businessUnit. Every method opens a prepared statement on the connection it
 * is handed and closes it in a finally block, so a failed step still releases it.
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
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import pl.lanrator.data.db.UserSalesRepSession
import pl.lanrator.data.db.UserSession

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
internal class UserSessionDao_Impl(
  __db: RoomDatabase,
) : UserSessionDao {
  /**
   * Database that every query and write runs against; it is assigned in init before either adapter
   * is built.
   */
  private val __db: RoomDatabase

  /**
   * Upserts a full UserSession row. It tries the INSERT first and falls back to the UPDATE, which
   * is keyed on id, when the insert hits a uniqueness conflict.
   */
  private val __upsertAdapterOfUserSession: EntityUpsertAdapter<UserSession>

  /**
   * Upserts a UserSalesRepSession row. The fallback UPDATE matches on the login and businessUnit
   * pair rather than a single id.
   */
  private val __upsertAdapterOfUserSalesRepSession: EntityUpsertAdapter<UserSalesRepSession>
  init {
    this.__db = __db
    // EntityUpsertAdapter takes the insert half first and the update half second; swapping them
    // would run the wrong statement for each path.
    this.__upsertAdapterOfUserSession = EntityUpsertAdapter<UserSession>(object : EntityInsertAdapter<UserSession>() {
      // Column order here fixes the placeholder positions that bind uses. Position 8 is the
      // currentHall column, which is filled from the entity's hallId property.
      protected override fun createQuery(): String = "INSERT INTO `UserSession` (`id`,`login`,`accessToken`,`refreshToken`,`contractorId`,`businessUnit`,`contractorsCount`,`currentHall`) VALUES (?,?,?,?,?,?,?,?)"

      // Non-null fields are bound directly. Each nullable String is checked and bound as SQL NULL
      // when absent, because bindText takes a non-null value.
      protected override fun bind(statement: SQLiteStatement, entity: UserSession) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.login)
        val _tmpAccessToken: String? = entity.accessToken
        if (_tmpAccessToken == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAccessToken)
        }
        val _tmpRefreshToken: String? = entity.refreshToken
        if (_tmpRefreshToken == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpRefreshToken)
        }
        val _tmpContractorId: String? = entity.contractorId
        if (_tmpContractorId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpContractorId)
        }
        val _tmpBusinessUnit: String? = entity.businessUnit
        if (_tmpBusinessUnit == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpBusinessUnit)
        }
        // The Int count is widened to Long for bindLong; reading it back with toInt restores any
        // Int value unchanged.
        statement.bindLong(7, entity.contractorsCount.toLong())
        val _tmpHallId: String? = entity.hallId
        if (_tmpHallId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpHallId)
        }
      }
    }
    , object : EntityDeleteOrUpdateAdapter<UserSession>() {
      // Nine placeholders: the eight SET columns plus the WHERE id. The id therefore appears twice
      // in the bound values.
      protected override fun createQuery(): String = "UPDATE `UserSession` SET `id` = ?,`login` = ?,`accessToken` = ?,`refreshToken` = ?,`contractorId` = ?,`businessUnit` = ?,`contractorsCount` = ?,`currentHall` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserSession) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.login)
        val _tmpAccessToken: String? = entity.accessToken
        if (_tmpAccessToken == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpAccessToken)
        }
        val _tmpRefreshToken: String? = entity.refreshToken
        if (_tmpRefreshToken == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpRefreshToken)
        }
        val _tmpContractorId: String? = entity.contractorId
        if (_tmpContractorId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpContractorId)
        }
        val _tmpBusinessUnit: String? = entity.businessUnit
        if (_tmpBusinessUnit == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpBusinessUnit)
        }
        statement.bindLong(7, entity.contractorsCount.toLong())
        val _tmpHallId: String? = entity.hallId
        if (_tmpHallId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpHallId)
        }
        // Position 9 repeats entity.id for the WHERE clause. Because position 1 receives the same
        // value, an upsert never changes a row's id; it only overwrites the other columns.
        statement.bindLong(9, entity.id)
      }
    }
    )
    // Same insert-then-update pairing as the UserSession adapter, over the four sales-rep columns.
    this.__upsertAdapterOfUserSalesRepSession = EntityUpsertAdapter<UserSalesRepSession>(object : EntityInsertAdapter<UserSalesRepSession>() {
      protected override fun createQuery(): String = "INSERT INTO `UserSalesRepSession` (`login`,`businessUnit`,`representativeId`,`representativeType`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserSalesRepSession) {
        // login and businessUnit are non-null on the entity and bound as text with no null check.
        statement.bindText(1, entity.login)
        statement.bindText(2, entity.businessUnit)
        val _tmpRepresentativeId: String? = entity.representativeId
        if (_tmpRepresentativeId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpRepresentativeId)
        }
        val _tmpRepresentativeType: String? = entity.representativeType
        if (_tmpRepresentativeType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpRepresentativeType)
        }
      }
    }
    , object : EntityDeleteOrUpdateAdapter<UserSalesRepSession>() {
      // Matching on login AND businessUnit means a row is replaced only when both values agree. A
      // new businessUnit for the same login goes through the INSERT path instead.
      protected override fun createQuery(): String = "UPDATE `UserSalesRepSession` SET `login` = ?,`businessUnit` = ?,`representativeId` = ?,`representativeType` = ? WHERE `login` = ? AND `businessUnit` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserSalesRepSession) {
        statement.bindText(1, entity.login)
        statement.bindText(2, entity.businessUnit)
        val _tmpRepresentativeId: String? = entity.representativeId
        if (_tmpRepresentativeId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpRepresentativeId)
        }
        val _tmpRepresentativeType: String? = entity.representativeType
        if (_tmpRepresentativeType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpRepresentativeType)
        }
        // Positions 5 and 6 feed the WHERE clause, using the same login and businessUnit already
        // bound in positions 1 and 2.
        statement.bindText(5, entity.login)
        statement.bindText(6, entity.businessUnit)
      }
    }
    )
  }

  /**
   * The flags are read-only false and in-transaction true, so the insert attempt and any fallback
   * update run in one write transaction.
   */
  public override suspend fun upsert(session: UserSession): Unit = performSuspending(__db, false, true)       { _connection ->
    __upsertAdapterOfUserSession.upsert(_connection, session)
  }

  /**
   * Overload chosen by the argument type; it delegates to the sales-rep adapter with the same
   * write-transaction flags.
   */
  public override suspend fun upsert(session: UserSalesRepSession): Unit = performSuspending(__db, false, true)       { _connection ->
    __upsertAdapterOfUserSalesRepSession.upsert(_connection, session)
  }

  /**
   * Emits the id 0 session, or null when that row is missing. It re-queries each time the
   * UserSession table is written.
   */
  public override fun currenFlow(): Flow<UserSession?> {
    // Only the row with id 0 is read. A session upserted with any other id is stored but never
    // returned here or by current.
    val _sql: String = "SELECT * FROM UserSession where id = 0"
    // Watching the table name means any write to UserSession, including delete, triggers a fresh
    // emission. The false argument runs each query outside a transaction.
    return createFlow(__db, false, arrayOf("UserSession"))     { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are resolved by name before stepping; a missing column throws instead of
        // returning a wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLogin: Int = getColumnIndexOrThrow(_stmt, "login")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "accessToken")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refreshToken")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfBusinessUnit: Int = getColumnIndexOrThrow(_stmt, "businessUnit")
        val _columnIndexOfContractorsCount: Int = getColumnIndexOrThrow(_stmt, "contractorsCount")
        val _columnIndexOfHallId: Int = getColumnIndexOrThrow(_stmt, "currentHall")
        val _result: UserSession?
        if (_stmt.step()) {
          val _tmpId: Long
          // id and login are read without a null check, matching the non-null types they are
          // stored from.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLogin: String
          _tmpLogin = _stmt.getText(_columnIndexOfLogin)
          val _tmpAccessToken: String?
          if (_stmt.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null
          } else {
            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
          }
          val _tmpRefreshToken: String?
          if (_stmt.isNull(_columnIndexOfRefreshToken)) {
            _tmpRefreshToken = null
          } else {
            _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpBusinessUnit: String?
          if (_stmt.isNull(_columnIndexOfBusinessUnit)) {
            _tmpBusinessUnit = null
          } else {
            _tmpBusinessUnit = _stmt.getText(_columnIndexOfBusinessUnit)
          }
          val _tmpContractorsCount: Int
          // Stored as a 64-bit integer and narrowed back to the Int the entity holds.
          _tmpContractorsCount = _stmt.getLong(_columnIndexOfContractorsCount).toInt()
          val _tmpHallId: String?
          if (_stmt.isNull(_columnIndexOfHallId)) {
            _tmpHallId = null
          } else {
            // The currentHall column value becomes the entity's hallId.
            _tmpHallId = _stmt.getText(_columnIndexOfHallId)
          }
          // Constructor argument order must match UserSession's parameter order; the values are
          // positional, not named.
          _result = UserSession(_tmpId, _tmpLogin, _tmpAccessToken, _tmpRefreshToken, _tmpContractorId, _tmpBusinessUnit, _tmpContractorsCount, _tmpHallId)
        } else {
          // An empty table, or one without id 0, yields null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * One-shot version of the same id 0 lookup. It returns the current value once and does not
   * follow later changes.
   */
  public override suspend fun current(): UserSession? {
    val _sql: String = "SELECT * FROM UserSession where id = 0"
    // Flags are read-only true and in-transaction false: a single SELECT needs no write lock.
    return performSuspending(__db, true, false)     { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Resolution and mapping mirror currenFlow step by step; a change to the UserSession
        // columns has to be made in both.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfLogin: Int = getColumnIndexOrThrow(_stmt, "login")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "accessToken")
        val _columnIndexOfRefreshToken: Int = getColumnIndexOrThrow(_stmt, "refreshToken")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
        val _columnIndexOfBusinessUnit: Int = getColumnIndexOrThrow(_stmt, "businessUnit")
        val _columnIndexOfContractorsCount: Int = getColumnIndexOrThrow(_stmt, "contractorsCount")
        val _columnIndexOfHallId: Int = getColumnIndexOrThrow(_stmt, "currentHall")
        val _result: UserSession?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpLogin: String
          _tmpLogin = _stmt.getText(_columnIndexOfLogin)
          val _tmpAccessToken: String?
          if (_stmt.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null
          } else {
            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
          }
          val _tmpRefreshToken: String?
          if (_stmt.isNull(_columnIndexOfRefreshToken)) {
            _tmpRefreshToken = null
          } else {
            _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
          }
          val _tmpContractorId: String?
          if (_stmt.isNull(_columnIndexOfContractorId)) {
            _tmpContractorId = null
          } else {
            _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
          }
          val _tmpBusinessUnit: String?
          if (_stmt.isNull(_columnIndexOfBusinessUnit)) {
            _tmpBusinessUnit = null
          } else {
            _tmpBusinessUnit = _stmt.getText(_columnIndexOfBusinessUnit)
          }
          val _tmpContractorsCount: Int
          _tmpContractorsCount = _stmt.getLong(_columnIndexOfContractorsCount).toInt()
          val _tmpHallId: String?
          if (_stmt.isNull(_columnIndexOfHallId)) {
            _tmpHallId = null
          } else {
            _tmpHallId = _stmt.getText(_columnIndexOfHallId)
          }
          _result = UserSession(_tmpId, _tmpLogin, _tmpAccessToken, _tmpRefreshToken, _tmpContractorId, _tmpBusinessUnit, _tmpContractorsCount, _tmpHallId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every UserSession row, not just id 0. It runs in a write transaction and succeeds on
   * an already empty table.
   */
  public override suspend fun delete() {
    val _sql: String = "DELETE FROM UserSession"
    return performSuspending(__db, false, true)     { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE; there are no rows to read back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears the whole sales-rep table, whatever the login or businessUnit.
   */
  public override suspend fun deleteSalesRep() {
    val _sql: String = "DELETE FROM UserSalesRepSession"
    return performSuspending(__db, false, true)     { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one sales-rep row by its login and businessUnit pair, returning null when none
   * matches.
   */
  public override suspend fun salesRep(login: String, businessUnit: String): UserSalesRepSession? {
    val _sql: String = "SELECT * FROM UserSalesRepSession where login = ? and businessUnit = ?"
    return performSuspending(__db, true, false)     { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite placeholders are 1-based: login fills the first ? and businessUnit the second, in
        // the order they appear in the SQL.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, login)
        _argIndex = 2
        _stmt.bindText(_argIndex, businessUnit)
        // Indexes are looked up after binding; binding does not change the result columns.
        val _columnIndexOfLogin: Int = getColumnIndexOrThrow(_stmt, "login")
        val _columnIndexOfBusinessUnit: Int = getColumnIndexOrThrow(_stmt, "businessUnit")
        val _columnIndexOfRepresentativeId: Int = getColumnIndexOrThrow(_stmt, "representativeId")
        val _columnIndexOfRepresentativeType: Int = getColumnIndexOrThrow(_stmt, "representativeType")
        val _result: UserSalesRepSession?
        if (_stmt.step()) {
          val _tmpLogin: String
          _tmpLogin = _stmt.getText(_columnIndexOfLogin)
          val _tmpBusinessUnit: String
          _tmpBusinessUnit = _stmt.getText(_columnIndexOfBusinessUnit)
          val _tmpRepresentativeId: String?
          if (_stmt.isNull(_columnIndexOfRepresentativeId)) {
            _tmpRepresentativeId = null
          } else {
            _tmpRepresentativeId = _stmt.getText(_columnIndexOfRepresentativeId)
          }
          val _tmpRepresentativeType: String?
          if (_stmt.isNull(_columnIndexOfRepresentativeType)) {
            _tmpRepresentativeType = null
          } else {
            _tmpRepresentativeType = _stmt.getText(_columnIndexOfRepresentativeType)
          }
          // Arguments are positional and follow the UserSalesRepSession constructor order.
          _result = UserSalesRepSession(_tmpLogin, _tmpBusinessUnit, _tmpRepresentativeId, _tmpRepresentativeType)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observable form of salesRep. It re-queries whenever any row of UserSalesRepSession changes,
   * even rows for other keys, and may re-emit an unchanged value.
   */
  public override fun salesRepFlow(login: String, businessUnit: String): Flow<UserSalesRepSession?> {
    val _sql: String = "SELECT * FROM UserSalesRepSession where login = ? and businessUnit = ?"
    // The login and businessUnit arguments are captured by the lambda and bound again on every
    // re-run.
    return createFlow(__db, false, arrayOf("UserSalesRepSession"))     { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, login)
        _argIndex = 2
        _stmt.bindText(_argIndex, businessUnit)
        val _columnIndexOfLogin: Int = getColumnIndexOrThrow(_stmt, "login")
        val _columnIndexOfBusinessUnit: Int = getColumnIndexOrThrow(_stmt, "businessUnit")
        val _columnIndexOfRepresentativeId: Int = getColumnIndexOrThrow(_stmt, "representativeId")
        val _columnIndexOfRepresentativeType: Int = getColumnIndexOrThrow(_stmt, "representativeType")
        val _result: UserSalesRepSession?
        if (_stmt.step()) {
          val _tmpLogin: String
          _tmpLogin = _stmt.getText(_columnIndexOfLogin)
          val _tmpBusinessUnit: String
          _tmpBusinessUnit = _stmt.getText(_columnIndexOfBusinessUnit)
          val _tmpRepresentativeId: String?
          if (_stmt.isNull(_columnIndexOfRepresentativeId)) {
            _tmpRepresentativeId = null
          } else {
            _tmpRepresentativeId = _stmt.getText(_columnIndexOfRepresentativeId)
          }
          val _tmpRepresentativeType: String?
          if (_stmt.isNull(_columnIndexOfRepresentativeType)) {
            _tmpRepresentativeType = null
          } else {
            _tmpRepresentativeType = _stmt.getText(_columnIndexOfRepresentativeType)
          }
          _result = UserSalesRepSession(_tmpLogin, _tmpBusinessUnit, _tmpRepresentativeId, _tmpRepresentativeType)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The UPDATE has no WHERE clause, so every sales-rep row gets the new businessUnit. Watchers of
   * salesRepFlow are notified.
   */
  public override suspend fun updateSalesRepSessionBusinessUnit(businessUnit: String) {
    val _sql: String = "UPDATE UserSalesRepSession SET businessUnit = ?"
    return performSuspending(__db, false, true)     { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, businessUnit)
        // step runs the UPDATE once; the number of affected rows is not returned.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list: none of the columns here need a custom type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
