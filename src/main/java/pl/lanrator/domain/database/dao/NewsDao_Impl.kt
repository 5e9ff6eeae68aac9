/*
 * Stores and reads news items and their category tags through Room's SQLite connection API. Writes
 * go through two insert adapters built once in the constructor, one per table, and every call runs
 * inside performSuspending or performInTransactionSuspending on the shared database. The reads for
 * full items make two passes over one prepared statement: the first collects the news ids, then
 * one IN query loads all matching NewsCategory rows into per-id lists, and the second pass builds
 * each NewsAndCategories from its row plus the list filled for its id.
 */
package pl.lanrator.domain.database.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.news.NewsAndCategories
import pl.lanrator.data.news.NewsCategory
import pl.lanrator.data.news.NewsElement

@Suppress("UNCHECKED_CAST")
public class NewsDao_Impl(
  __db: RoomDatabase,
) : NewsDao {
  /**
   * Database handle shared by every method; each query and insert borrows a connection from it.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by insertAll, so the insert SQL text is created a single time
   * per DAO instance.
   */
  private val __insertAdapterOfNewsElement: EntityInsertAdapter<NewsElement>

  /**
   * Used by insertAllTags; its SQL maps an autoIncrement of 0 to NULL, unlike the NewsElement
   * adapter.
   */
  private val __insertAdapterOfNewsCategory: EntityInsertAdapter<NewsCategory>
  init {
    this.__db = __db
    // INSERT OR ABORT means a row whose id already exists fails the statement instead of replacing
    // the row.
    this.__insertAdapterOfNewsElement = object : EntityInsertAdapter<NewsElement>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `NewsElement` (`id`,`content`,`fullContentMobile`,`image`,`newsDate`,`title`,`position`) VALUES (?,?,?,?,?,?,?)"

      // Bind indexes are 1-based and follow the column list order in createQuery, so adding or
      // reordering a column means changing both places together.
      protected override fun bind(statement: SQLiteStatement, entity: NewsElement) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id.toLong())
        }
        if (entity.content == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.content)
        }
        if (entity.fullContentMobile == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.fullContentMobile)
        }
        if (entity.image == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.image)
        }
        // newsDate has no null branch because it is a non-null Long, so it is always bound as a
        // number.
        statement.bindLong(5, entity.newsDate)
        if (entity.title == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.title)
        }
        if (entity.position == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, entity.position!!.toLong())
        }
      }
    }
    // nullif(?, 0) stores NULL when the bound autoIncrement is 0; for an INTEGER PRIMARY KEY
    // column SQLite then picks the next rowid itself. For example, a tag built with autoIncrement
    // 0 gets a fresh key, while one with autoIncrement 7 is inserted as 7.
    this.__insertAdapterOfNewsCategory = object : EntityInsertAdapter<NewsCategory>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `NewsCategory` (`autoIncrement`,`category`,`newsId`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: NewsCategory) {
        statement.bindLong(1, entity.autoIncrement.toLong())
        if (entity.category == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.category)
        }
        if (entity.newsId == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, entity.newsId.toLong())
        }
      }
    }
  }

  public override suspend fun deleteAll() {
    // The flags mean not read-only and inside a transaction. The DELETE names only NewsElement, so
    // this statement by itself leaves NewsCategory rows in place.
    return performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM NewsElement"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * All elements are written in one transaction, so if one insert aborts on a duplicate id, none
   * of the list is stored.
   */
  public override suspend fun insertAll(list: List<NewsElement>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfNewsElement.insert(_connection, list)
  }

  /**
   * Inserts the tag rows with the same write-and-transaction flags as insertAll; each tag's newsId
   * is bound as given, and this call does not compare it with existing NewsElement ids.
   */
  public override suspend fun insertAllTags(items: List<NewsCategory>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNewsCategory.insert(_connection, items)
  }

  /**
   * Runs the interface's own replaceAll body inside one transaction, so the DAO calls it makes
   * commit together or roll back together.
   */
  public override suspend fun replaceAll(list: List<NewsElement>): Unit =
      performInTransactionSuspending(__db) {
    super@NewsDao_Impl.replaceAll(list)
  }

  public override suspend fun getAll(): List<NewsAndCategories> {
    // Rows come back by position ascending; the result list keeps that order, since the second
    // pass appends rows in the order it reads them.
    val _sql: String = "SELECT * FROM NewsElement ORDER BY position ASC"
    // Read-only but in a transaction, so the news rows and the category query that follows see the
    // same snapshot of the database.
    return performSuspending(__db, true, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfFullContentMobile: Int = getColumnIndexOrThrow(_stmt,
            "fullContentMobile")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfNewsDate: Int = getColumnIndexOrThrow(_stmt, "newsDate")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        // Keyed by news id, this map holds one empty list per id before the category query runs,
        // and that query only fills lists already present.
        val _collectionCategories: LongSparseArray<MutableList<NewsCategory>> =
            LongSparseArray<MutableList<NewsCategory>>()
        // First pass: it only gathers ids. Rows with a NULL id add no key, and a repeated id keeps
        // one shared list.
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfId)
          }
          if (_tmpKey != null) {
            if (!_collectionCategories.containsKey(_tmpKey)) {
              _collectionCategories.put(_tmpKey, mutableListOf<NewsCategory>())
            }
          }
        }
        // Rewinds the same statement so the second pass reads the rows again from the first one
        // without re-preparing the query.
        _stmt.reset()
        // Fills the lists in place; for ids 3 and 5 it runs one query with IN (?,?) and appends
        // each tag to the list of its newsId.
        fetchNewsCategoryRelationship(_connection, _collectionCategories)
        val _result: MutableList<NewsAndCategories> = mutableListOf()
        while (_stmt.step()) {
          val _item: NewsAndCategories
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            // The id is read as a Long and narrowed with toInt, so values outside the Int range
            // wrap.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpFullContentMobile: String?
          if (_stmt.isNull(_columnIndexOfFullContentMobile)) {
            _tmpFullContentMobile = null
          } else {
            _tmpFullContentMobile = _stmt.getText(_columnIndexOfFullContentMobile)
          }
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          val _tmpNewsDate: Long
          _tmpNewsDate = _stmt.getLong(_columnIndexOfNewsDate)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpPosition: Int?
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          }
          val _tmpElement: NewsElement = NewsElement(_tmpId, _tmpContent, _tmpFullContentMobile,
              _tmpImage, _tmpNewsDate, _tmpTitle, _tmpPosition)
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpCategoriesCollection: List<NewsCategory>
          if (_tmpKey_1 != null) {
            // Every non-null id got a list in the first pass, so this lookup finds one; a news
            // item with no tags gets that list empty.
            _tmpCategoriesCollection = checkNotNull(_collectionCategories[_tmpKey_1]) {
                  "Required value was null."
                }
          } else {
            // A row with a NULL id can't be matched to tags, so it gets a fresh empty list.
            _tmpCategoriesCollection = mutableListOf<NewsCategory>()
          }
          _item = NewsAndCategories(_tmpElement, _tmpCategoriesCollection)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override suspend fun getById(id: Int): NewsAndCategories? {
    // LIMIT 1 means the first pass adds at most one key, so the category query has at most one
    // placeholder.
    val _sql: String = "SELECT * FROM NewsElement WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The only parameter is the requested id, bound before both passes; reset in the next
        // steps rewinds the statement and keeps this binding.
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfFullContentMobile: Int = getColumnIndexOrThrow(_stmt,
            "fullContentMobile")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
        val _columnIndexOfNewsDate: Int = getColumnIndexOrThrow(_stmt, "newsDate")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _collectionCategories: LongSparseArray<MutableList<NewsCategory>> =
            LongSparseArray<MutableList<NewsCategory>>()
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfId)
          }
          if (_tmpKey != null) {
            if (!_collectionCategories.containsKey(_tmpKey)) {
              _collectionCategories.put(_tmpKey, mutableListOf<NewsCategory>())
            }
          }
        }
        _stmt.reset()
        fetchNewsCategoryRelationship(_connection, _collectionCategories)
        val _result: NewsAndCategories?
        if (_stmt.step()) {
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpContent: String?
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent)
          }
          val _tmpFullContentMobile: String?
          if (_stmt.isNull(_columnIndexOfFullContentMobile)) {
            _tmpFullContentMobile = null
          } else {
            _tmpFullContentMobile = _stmt.getText(_columnIndexOfFullContentMobile)
          }
          val _tmpImage: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage)
          }
          val _tmpNewsDate: Long
          _tmpNewsDate = _stmt.getLong(_columnIndexOfNewsDate)
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpPosition: Int?
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          }
          val _tmpElement: NewsElement = NewsElement(_tmpId, _tmpContent, _tmpFullContentMobile,
              _tmpImage, _tmpNewsDate, _tmpTitle, _tmpPosition)
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          }
          val _tmpCategoriesCollection: List<NewsCategory>
          if (_tmpKey_1 != null) {
            _tmpCategoriesCollection = checkNotNull(_collectionCategories[_tmpKey_1]) {
                  "Required value was null."
                }
          } else {
            _tmpCategoriesCollection = mutableListOf<NewsCategory>()
          }
          _result = NewsAndCategories(_tmpElement, _tmpCategoriesCollection)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public override suspend fun getIds(): List<Int> {
    val _sql: String = "SELECT id FROM NewsElement ORDER BY position ASC"
    // Read-only and without a transaction, because this is a single query with no follow-up
    // lookup.
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: MutableList<Int> = mutableListOf()
        while (_stmt.step()) {
          val _item: Int
          // Index 0 is the only column selected, so no column-name lookup is needed.
          _item = _stmt.getLong(0).toInt()
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Receives the map built by a caller's first pass and appends matching NewsCategory rows to the
   * lists already stored under each newsId; keys are never added here.
   */
  private fun fetchNewsCategoryRelationship(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<NewsCategory>>) {
    // No ids means nothing to look up, so no query is prepared.
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one query: fetch in chunks
    if (_map.size() > 999) {
      // Splits the keys into smaller maps and calls this method again for each, which keeps each
      // IN list within 999 bound parameters, a common SQLite limit. Tags still land in the
      // caller's lists.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchNewsCategoryRelationship(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `autoIncrement`,`category`,`newsId` FROM `NewsCategory` WHERE `newsId` IN (")
    val _inputSize: Int = _map.size()
    // Adds one ? per key, so a map with 3 keys yields IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binds the keys in the map's index order, one per placeholder, starting at parameter 1.
    for (_index in 0 until _map.size()) {
      val _item: Long = _map.keyAt(_index)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "newsId")
      // If newsId is absent from the result, no rows are matched and the lists stay empty; the
      // finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indexes follow the column order written in the SELECT text above, so editing
      // that text means changing them too.
      val _columnIndexOfAutoIncrement: Int = 0
      val _columnIndexOfCategory: Int = 1
      val _columnIndexOfNewsId: Int = 2
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_itemKeyIndex)
        }
        if (_tmpKey != null) {
          // Rows whose newsId has no list in the map are skipped rather than given a new entry.
          val _tmpRelation: MutableList<NewsCategory>? = _map[_tmpKey]
          if (_tmpRelation != null) {
            val _item_1: NewsCategory
            val _tmpAutoIncrement: Int
            // autoIncrement is read without a null check, so it must hold a number in every tag
            // row.
            _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
            val _tmpCategory: String?
            if (_stmt.isNull(_columnIndexOfCategory)) {
              _tmpCategory = null
            } else {
              _tmpCategory = _stmt.getText(_columnIndexOfCategory)
            }
            val _tmpNewsId: Int?
            if (_stmt.isNull(_columnIndexOfNewsId)) {
              _tmpNewsId = null
            } else {
              _tmpNewsId = _stmt.getLong(_columnIndexOfNewsId).toInt()
            }
            _item_1 = NewsCategory(_tmpAutoIncrement, _tmpCategory, _tmpNewsId)
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      // Closing the statement here covers the normal loop end, the early return and any exception
      // thrown while reading rows.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list: this DAO's columns are bound and read as plain Long and text values,
     * with no type converter classes.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
