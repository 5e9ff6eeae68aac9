package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import pl.lanrator.data.search.FilterStorage

@Suppress("ktlint:standard:max-line-length")
@Generated(value = ["androidx.room.RoomProcessor"])
public class FilterStorageDao_Impl(
  __db: RoomDatabase,
) : FilterStorageDao {
  private val __db: RoomDatabase

  private val __upsertAdapterOfFilterStorage: EntityUpsertAdapter<FilterStorage>
  init {
    this.__db = __db
    this.__upsertAdapterOfFilterStorage = EntityUpsertAdapter<FilterStorage>(object : EntityInsertAdapter<FilterStorage>() {
      protected override fun createQuery(): String = "INSERT INTO `FilterStorage` (`identifier`,`phraseKey`,`phrase`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FilterStorage) {
        statement.bindText(1, entity.identifier)
        statement.bindText(2, entity.phraseKey)
        statement.bindText(3, entity.phrase)
      }
    }, object : EntityDeleteOrUpdateAdapter<FilterStorage>() {
      protected override fun createQuery(): String = "UPDATE `FilterStorage` SET `identifier` = ?,`phraseKey` = ?,`phrase` = ? WHERE `identifier` = ? AND `phraseKey` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FilterStorage) {
        statement.bindText(1, entity.identifier)
        statement.bindText(2, entity.phraseKey)
        statement.bindText(3, entity.phrase)
        statement.bindText(4, entity.identifier)
        statement.bindText(5, entity.phraseKey)
      }
    })
  }

  public override suspend fun upsertLastItem(item: FilterStorage): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfFilterStorage.upsert(_connection, item)
  }

  public override suspend fun getLastItemByKey(identifier: String, key: String): FilterStorage? {
    val _sql: String = "SELECT * FROM FilterStorage WHERE identifier = ? AND phraseKey = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, identifier)
        _argIndex = 2
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfPhraseKey: Int = getColumnIndexOrThrow(_stmt, "phraseKey")
        val _columnIndexOfPhrase: Int = getColumnIndexOrThrow(_stmt, "phrase")
        val _result: FilterStorage?
        if (_stmt.step()) {
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpPhraseKey: String
          _tmpPhraseKey = _stmt.getText(_columnIndexOfPhraseKey)
          val _tmpPhrase: String
          _tmpPhrase = _stmt.getText(_columnIndexOfPhrase)
          _result = FilterStorage(_tmpIdentifier, _tmpPhraseKey, _tmpPhrase)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getItems(identifier: String): List<FilterStorage> {
    val _sql: String = "SELECT * FROM FilterStorage WHERE identifier = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, identifier)
        val _columnIndexOfIdentifier: Int = getColumnIndexOrThrow(_stmt, "identifier")
        val _columnIndexOfPhraseKey: Int = getColumnIndexOrThrow(_stmt, "phraseKey")
        val _columnIndexOfPhrase: Int = getColumnIndexOrThrow(_stmt, "phrase")
        val _result: MutableList<FilterStorage> = mutableListOf()
        while (_stmt.step()) {
          val _item: FilterStorage
          val _tmpIdentifier: String
          _tmpIdentifier = _stmt.getText(_columnIndexOfIdentifier)
          val _tmpPhraseKey: String
          _tmpPhraseKey = _stmt.getText(_columnIndexOfPhraseKey)
          val _tmpPhrase: String
          _tmpPhrase = _stmt.getText(_columnIndexOfPhrase)
          _item = FilterStorage(_tmpIdentifier, _tmpPhraseKey, _tmpPhrase)
          _result.add(_item)
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteStorage(identifier: String) {
    val _sql: String = "DELETE FROM FilterStorage WHERE identifier = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, identifier)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteStorageForPhraseKey(identifier: String, phraseKey: String) {
    val _sql: String = "DELETE FROM FilterStorage WHERE identifier = ? AND phraseKey = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, identifier)
        _argIndex = 2
        _stmt.bindText(_argIndex, phraseKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteStorageForPhraseKeys(
    identifier: String,
    phraseKeys: List<String>,
  ) {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("DELETE FROM FilterStorage WHERE identifier = ? AND phraseKey in (")
    val _inputSize: Int = phraseKeys.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, identifier)
        _argIndex = 2
        for (_item: String in phraseKeys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasMatchingKey(phraseKey: String): Boolean {
    val _sql: String = "SELECT COUNT(*) > 0 FROM FilterStorage WHERE phraseKey = ? AND phrase != ''"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, phraseKey)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun hasAnyMatchingKeys(phraseKeys: List<String>): Boolean {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT COUNT(*) > 0 FROM FilterStorage WHERE phraseKey IN (")
    val _inputSize: Int = phraseKeys.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") AND phrase != ''")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in phraseKeys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun checkAnyFilterInDbExceptKeys(phraseKeys: List<String>): Boolean {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT COUNT(*) > 0 FROM FilterStorage WHERE phrase != '' AND phrase != '[]' and phraseKey NOT IN (")
    val _inputSize: Int = phraseKeys.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in phraseKeys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
