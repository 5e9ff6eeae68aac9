/*
 * Implements the search history DAO directly over Room's SQLite connections. Every write runs
 * through performSuspending on a writable connection inside a transaction. The read wraps its
 * query in createFlow so it reruns when the SearchHistory table changes. Upsert goes through an
 * adapter that pairs an INSERT with an UPDATE keyed on owner, name space, phrase and category.
 * Name spaces are stored as text by two private helpers that must stay exact mirrors of each
 * other.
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
import pl.lanrator.data.search.SearchHistory
import pl.lanrator.data.search.SearchHistory.NameSpace
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class SearchHistoryDao_Impl(
  __db: RoomDatabase,
) : SearchHistoryDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfSearchHistory: EntityUpsertAdapter<SearchHistory>
  init {
    this.__db = __db
    // Room's upsert adapter tries the INSERT first and falls back to the UPDATE when the insert
    // hits a uniqueness conflict.
    this.__upsertAdapterOfSearchHistory = EntityUpsertAdapter<SearchHistory>(object : EntityInsertAdapter<SearchHistory>() {
      protected override fun createQuery(): String = "INSERT INTO `SearchHistory` (`timestamp`,`owner`,`nameSpace`,`phrase`,`category`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SearchHistory) {
        statement.bindLong(1, entity.timestamp)
        statement.bindText(2, entity.owner)
        statement.bindText(3, __NameSpace_enumToString(entity.nameSpace))
        statement.bindText(4, entity.phrase)
        statement.bindText(5, entity.category)
      }
    }, object : EntityDeleteOrUpdateAdapter<SearchHistory>() {
      // The WHERE columns are set to the same values they are matched on. On a conflict only the
      // timestamp of the existing row actually changes.
      protected override fun createQuery(): String = "UPDATE `SearchHistory` SET `timestamp` = ?,`owner` = ?,`nameSpace` = ?,`phrase` = ?,`category` = ? WHERE `owner` = ? AND `nameSpace` = ? AND `phrase` = ? AND `category` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SearchHistory) {
        statement.bindLong(1, entity.timestamp)
        statement.bindText(2, entity.owner)
        statement.bindText(3, __NameSpace_enumToString(entity.nameSpace))
        statement.bindText(4, entity.phrase)
        statement.bindText(5, entity.category)
        statement.bindText(6, entity.owner)
        statement.bindText(7, __NameSpace_enumToString(entity.nameSpace))
        statement.bindText(8, entity.phrase)
        statement.bindText(9, entity.category)
      }
    })
  }

  /**
   * Arguments `false, true` request a writable connection inside a transaction.
   */
  public override suspend fun upsert(item: SearchHistory): Unit = performSuspending(__db, false, true) { _connection ->
    this.__upsertAdapterOfSearchHistory.upsert(_connection, item)
  }

  public override suspend fun deleteAllByOwner(ownerId: String, nameSpace: NameSpace): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM SearchHistory WHERE owner = ? AND nameSpace = ?"
    // `use` closes the prepared statement even if binding or stepping throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, ownerId)
      _argIndex = 2
      _stmt.bindText(_argIndex, __NameSpace_enumToString(nameSpace))
      // A single step executes the DELETE; it returns no rows.
      _stmt.step()
    }
  }

  public override fun getByOwner(
    ownerId: String,
    nameSpace: NameSpace,
    limit: Int,
  ): Flow<List<SearchHistory>> {
    val _sql: String = "SELECT * FROM SearchHistory WHERE owner = ? AND nameSpace = ? ORDER BY timestamp DESC LIMIT ?"
    // `arrayOf("SearchHistory")` is the set of tables whose invalidation makes the flow re-query.
    // `false` means the read is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("SearchHistory")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, ownerId)
        _argIndex = 2
        _stmt.bindText(_argIndex, __NameSpace_enumToString(nameSpace))
        _argIndex = 3
        // LIMIT is bound as a 64-bit integer. The default of 6 caps the list at six rows.
        _stmt.bindLong(_argIndex, limit.toLong())
        // Indexes are resolved once by name before iterating. A missing column throws instead of
        // reading a wrong one.
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfOwner: Int = getColumnIndexOrThrow(_stmt, "owner")
        val _columnIndexOfNameSpace: Int = getColumnIndexOrThrow(_stmt, "nameSpace")
        val _columnIndexOfPhrase: Int = getColumnIndexOrThrow(_stmt, "phrase")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _result: MutableList<SearchHistory> = mutableListOf()
        // `step` returns true for each remaining row and false once the result is exhausted, which
        // ends the loop.
        while (_stmt.step()) {
          val _item: SearchHistory
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          val _tmpOwner: String
          _tmpOwner = _stmt.getText(_columnIndexOfOwner)
          val _tmpNameSpace: NameSpace
          // Throws if the stored text is not a known name space, failing the whole query.
          _tmpNameSpace = __NameSpace_stringToEnum(_stmt.getText(_columnIndexOfNameSpace))
          val _tmpPhrase: String
          _tmpPhrase = _stmt.getText(_columnIndexOfPhrase)
          val _tmpCategory: String
          _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          // Constructor arguments follow the entity's positional order: timestamp, owner,
          // nameSpace, phrase, category.
          _item = SearchHistory(_tmpTimestamp,_tmpOwner,_tmpNameSpace,_tmpPhrase,_tmpCategory)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override suspend fun deleteOldHistory(timestamp: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM SearchHistory WHERE SearchHistory.timestamp < ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Rows with a timestamp equal to the cutoff are kept, because the comparison is strict.
      _stmt.bindLong(_argIndex, timestamp)
      _stmt.step()
    }
  }

  /**
   * Stores each constant as its exact name. For example, Basket is written as "Basket" and read
   * back by __NameSpace_stringToEnum.
   */
  private fun __NameSpace_enumToString(_value: NameSpace): String = when (_value) {
    NameSpace.Offer -> "Offer"
    NameSpace.Basket -> "Basket"
  }

  /**
   * Matching is case-sensitive, so "basket" is rejected just like any unknown value.
   */
  private fun __NameSpace_stringToEnum(_value: String): NameSpace = when (_value) {
    "Offer" -> NameSpace.Offer
    "Basket" -> NameSpace.Basket
    else -> throw IllegalArgumentException(
        buildString {
          append("Can't convert value to enum, unknown value: ")
          append(_value)
        })
  }

  public companion object {
    /**
     * This DAO declares no type converters, so nothing needs registering for it.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
