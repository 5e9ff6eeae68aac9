/*
 * Implements DownloadsDao over a RoomDatabase for the FileDetails table. Rows go in through one
 * insert adapter that binds nine columns in a fixed order. Rows come back out by mapping each
 * result row to a FileDetails. Writes run as suspending, writable work inside a transaction. Reads
 * run as suspending calls, as blocking calls, or as a Flow that re-queries when FileDetails
 * changes. replaceAll wraps the interface's own default body in a transaction. The raw queries
 * share toFileDetails, which tolerates absent columns, while getAll looks up fixed columns and
 * throws if one is missing.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.RoomSQLiteQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.downloads.FileDetails

@Suppress("CAST_NEVER_SUPERTYPE")
public class DownloadsDao_Impl(
  private val __db: RoomDatabase,
) : DownloadsDao {
  /**
   * Single adapter reused by insertAll. Its SQL uses INSERT OR ABORT, so a constraint violation on
   * any row raises an error instead of replacing or skipping that row.
   */
  private val __insertAdapterOfFileDetails: EntityInsertAdapter<FileDetails>

  init {
    this.__insertAdapterOfFileDetails = object : EntityInsertAdapter<FileDetails>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `FileDetails` (`id`,`displayName`,`description`,`fileName`,`created`,`type`,`categoryId`,`categoryName`,`fileDownloadUrl`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column list in createQuery, with id at 1 and
      // fileDownloadUrl at 9. Each nullable field is bound as SQL NULL when absent, so every
      // placeholder gets an explicit value for each row. Int fields are widened with toLong
      // because integers are bound as 64-bit values.
      protected override fun bind(statement: SQLiteStatement, entity: FileDetails) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpDisplayName: String? = entity.displayName
        if (_tmpDisplayName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpDisplayName)
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDescription)
        }
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpFileName)
        }
        val _tmpCreated: Long? = entity.created
        if (_tmpCreated == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpCreated)
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpType)
        }
        val _tmpCategoryId: Int? = entity.categoryId
        if (_tmpCategoryId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpCategoryId.toLong())
        }
        val _tmpCategoryName: String? = entity.categoryName
        if (_tmpCategoryName == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpCategoryName)
        }
        val _tmpFileDownloadUrl: String? = entity.fileDownloadUrl
        if (_tmpFileDownloadUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpFileDownloadUrl)
        }
      }
    }
  }

  /**
   * Inserts the whole list in one writable transaction. Under INSERT OR ABORT, a failing row
   * throws and the transaction is not committed, so none of the list is kept. An empty list writes
   * nothing.
   */
  public override suspend fun insertAll(files: List<FileDetails>) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfFileDetails.insert(_connection, files)
    }
  }

  /**
   * Runs the interface's default replaceAll inside one transaction, so all its steps commit
   * together or not at all. A null list is passed unchanged to that body.
   */
  public override suspend fun replaceAll(files: List<FileDetails>?) {
    performInTransactionSuspending(__db) {
      super@DownloadsDao_Impl.replaceAll(files)
    }
  }

  /**
   * Runs a caller-built query read-only and without a transaction, blocking the caller until the
   * list is built. The query is copied into a RoomRawQuery so its SQL and argument binding can be
   * applied to a statement prepared on the connection. Each row goes through toFileDetails, so the
   * query may select any subset of columns. No rows gives an empty list.
   */
  public override fun rawQuery(query: SimpleSQLiteQuery): List<FileDetails> {
    val _internalRawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_internalRawQuery.sql)
      // The statement is closed in finally, so it is released even when binding or stepping
      // throws.
      try {
        _internalRawQuery.getBindingFunction().invoke(_stmt)
        buildList<FileDetails> {
          while (_stmt.step()) {
            val _item: FileDetails = toFileDetails(_stmt)
            add(_item)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads only the first result column of each row as text and ignores the rest, with SQL NULL
   * mapped to null. Example: SELECT fileName, id returns just the fileName values, one per row.
   */
  public override fun rawQueryString(query: SimpleSQLiteQuery): List<String?> {
    val _internalRawQuery: RoomRawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_internalRawQuery.sql)
      try {
        _internalRawQuery.getBindingFunction().invoke(_stmt)
        buildList<String?> {
          while (_stmt.step()) {
            val _item: String?
            if (_stmt.isNull(0)) {
              _item = null
            } else {
              _item = _stmt.getText(0)
            }
            add(_item)
          }
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every FileDetails row in a writable transaction. step() runs once because DELETE
   * produces no result rows.
   */
  public override suspend fun deleteAll(): Unit {
    return performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM FileDetails"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * Returns only rows where both created and fileDownloadUrl are set, oldest created first. Column
   * indexes are resolved once before the loop, and getColumnIndexOrThrow fails at once if SELECT *
   * lacks a column, unlike the -1 fallback in toFileDetails.
   */
  public override suspend fun getAll(): List<FileDetails> {
    val _sql: String = """
        |
        |        SELECT * FROM FileDetails 
        |        WHERE created IS NOT NULL
        |            AND fileDownloadUrl IS NOT NULL
        |        ORDER BY created ASC
        |        
        """.trimMargin()
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfDisplayName: Int = getColumnIndexOrThrow(_stmt, "displayName")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_stmt, "fileName")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfCategoryName: Int = getColumnIndexOrThrow(_stmt, "categoryName")
        val _columnIndexOfFileDownloadUrl: Int = getColumnIndexOrThrow(_stmt, "fileDownloadUrl")
        buildList<FileDetails> {
          while (_stmt.step()) {
            val _item: FileDetails
            val _tmpId: Int
            // id is read with no null check, as a 64-bit value narrowed to Int with toInt().
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpDisplayName: String?
            if (_stmt.isNull(_columnIndexOfDisplayName)) {
              _tmpDisplayName = null
            } else {
              _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            val _tmpFileName: String?
            if (_stmt.isNull(_columnIndexOfFileName)) {
              _tmpFileName = null
            } else {
              _tmpFileName = _stmt.getText(_columnIndexOfFileName)
            }
            val _tmpCreated: Long?
            if (_stmt.isNull(_columnIndexOfCreated)) {
              _tmpCreated = null
            } else {
              _tmpCreated = _stmt.getLong(_columnIndexOfCreated)
            }
            val _tmpType: String?
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _stmt.getText(_columnIndexOfType)
            }
            val _tmpCategoryId: Int?
            if (_stmt.isNull(_columnIndexOfCategoryId)) {
              _tmpCategoryId = null
            } else {
              _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
            }
            val _tmpCategoryName: String?
            if (_stmt.isNull(_columnIndexOfCategoryName)) {
              _tmpCategoryName = null
            } else {
              _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
            }
            val _tmpFileDownloadUrl: String?
            if (_stmt.isNull(_columnIndexOfFileDownloadUrl)) {
              _tmpFileDownloadUrl = null
            } else {
              _tmpFileDownloadUrl = _stmt.getText(_columnIndexOfFileDownloadUrl)
            }
            // Arguments are positional, so their order must match the FileDetails constructor
            // parameters.
            _item = FileDetails(_tmpId,_tmpDisplayName,_tmpDescription,_tmpFileName,_tmpCreated,_tmpType,_tmpCategoryId,_tmpCategoryName,_tmpFileDownloadUrl)
            add(_item)
          }
        }
      }
    }
  }

  /**
   * Emits the ids of the same rows getAll selects and re-runs whenever the FileDetails table is
   * written. There is no ORDER BY, so the order of ids in each list is not defined by the query.
   */
  public override fun getIdAsFlow(): Flow<List<Int>> {
    val _sql: String = "SELECT id FROM FileDetails WHERE created IS NOT NULL AND fileDownloadUrl IS NOT NULL"
    return createFlow(__db, false, arrayOf("FileDetails")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        buildList<Int> {
          while (_stmt.step()) {
            val _item: Int
            // Column 0 is id, the only column selected.
            _item = _stmt.getLong(0).toInt()
            add(_item)
          }
        }
      }
    }
  }

  /**
   * Maps the current row of a statement whose columns are not known in advance. getColumnIndex
   * gives -1 for an absent column; id then falls back to 0 and every other field to null. Example:
   * SELECT id, fileName yields a FileDetails with those two values and all other fields null.
   * Indexes are looked up again on each call, so once per row.
   */
  private fun toFileDetails(_stmt: SQLiteStatement): FileDetails {
    val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
    val _columnIndexOfDisplayName: Int = getColumnIndex(_stmt, "displayName")
    val _columnIndexOfDescription: Int = getColumnIndex(_stmt, "description")
    val _columnIndexOfFileName: Int = getColumnIndex(_stmt, "fileName")
    val _columnIndexOfCreated: Int = getColumnIndex(_stmt, "created")
    val _columnIndexOfType: Int = getColumnIndex(_stmt, "type")
    val _columnIndexOfCategoryId: Int = getColumnIndex(_stmt, "categoryId")
    val _columnIndexOfCategoryName: Int = getColumnIndex(_stmt, "categoryName")
    val _columnIndexOfFileDownloadUrl: Int = getColumnIndex(_stmt, "fileDownloadUrl")
    val _result: FileDetails
    val _tmpId: Int
    if (_columnIndexOfId == -1) {
      _tmpId = 0
    } else {
      _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
    }
    val _tmpDisplayName: String?
    if (_columnIndexOfDisplayName == -1) {
      _tmpDisplayName = null
    } else {
      // A present column can still hold SQL NULL, so this second check is separate from the -1
      // check.
      if (_stmt.isNull(_columnIndexOfDisplayName)) {
        _tmpDisplayName = null
      } else {
        _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
      }
    }
    val _tmpDescription: String?
    if (_columnIndexOfDescription == -1) {
      _tmpDescription = null
    } else {
      if (_stmt.isNull(_columnIndexOfDescription)) {
        _tmpDescription = null
      } else {
        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
      }
    }
    val _tmpFileName: String?
    if (_columnIndexOfFileName == -1) {
      _tmpFileName = null
    } else {
      if (_stmt.isNull(_columnIndexOfFileName)) {
        _tmpFileName = null
      } else {
        _tmpFileName = _stmt.getText(_columnIndexOfFileName)
      }
    }
    val _tmpCreated: Long?
    if (_columnIndexOfCreated == -1) {
      _tmpCreated = null
    } else {
      if (_stmt.isNull(_columnIndexOfCreated)) {
        _tmpCreated = null
      } else {
        _tmpCreated = _stmt.getLong(_columnIndexOfCreated)
      }
    }
    val _tmpType: String?
    if (_columnIndexOfType == -1) {
      _tmpType = null
    } else {
      if (_stmt.isNull(_columnIndexOfType)) {
        _tmpType = null
      } else {
        _tmpType = _stmt.getText(_columnIndexOfType)
      }
    }
    val _tmpCategoryId: Int?
    if (_columnIndexOfCategoryId == -1) {
      _tmpCategoryId = null
    } else {
      if (_stmt.isNull(_columnIndexOfCategoryId)) {
        _tmpCategoryId = null
      } else {
        _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
      }
    }
    val _tmpCategoryName: String?
    if (_columnIndexOfCategoryName == -1) {
      _tmpCategoryName = null
    } else {
      if (_stmt.isNull(_columnIndexOfCategoryName)) {
        _tmpCategoryName = null
      } else {
        _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName)
      }
    }
    val _tmpFileDownloadUrl: String?
    if (_columnIndexOfFileDownloadUrl == -1) {
      _tmpFileDownloadUrl = null
    } else {
      if (_stmt.isNull(_columnIndexOfFileDownloadUrl)) {
        _tmpFileDownloadUrl = null
      } else {
        _tmpFileDownloadUrl = _stmt.getText(_columnIndexOfFileDownloadUrl)
      }
    }
    _result = FileDetails(id=_tmpId,displayName=_tmpDisplayName,description=_tmpDescription,fileName=_tmpFileName,created=_tmpCreated,type=_tmpType,categoryId=_tmpCategoryId,categoryName=_tmpCategoryName,fileDownloadUrl=_tmpFileDownloadUrl)
    return _result
  }

  /**
   * getRequiredConverters returns an empty list because every FileDetails column is bound and read
   * directly as text or integer, with no type converter involved.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
