/*
 * Stores and reads offer categories, their child category items and per-product category names in
 * SQLite through Room's runtime helpers. Three insert adapters are built once in init and reused
 * by the bulk insert methods, and every query method prepares its own statement, reads rows into
 * new objects and closes the statement in a finally block. getCategoriesWithChildrens reads
 * categories in two passes over one statement and lets a private helper fill the child lists in
 * between. The replace methods run the interface's default bodies inside a single Room
 * transaction, so their steps commit or roll back together.
 */
package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.data.offer.OfferCategory
import pl.lanrator.data.offer.OfferCategoryItem
import pl.lanrator.data.offer.OfferCategoryWithChildren
import pl.lanrator.data.offer.OfferWithPimCategory

@Suppress("UNCHECKED_CAST")
public class OfferCategoryDao_Impl(
  __db: RoomDatabase,
) : OfferCategoryDao {
  /**
   * Database shared by every method; each call gets its connection from it through
   * performSuspending or performInTransactionSuspending.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by insertAllCategries; its SQL is prepared on each insert call
   * and bound once per list element.
   */
  private val __insertAdapterOfOfferCategory: EntityInsertAdapter<OfferCategory>

  private val __insertAdapterOfOfferCategoryItem: EntityInsertAdapter<OfferCategoryItem>

  private val __insertAdapterOfOfferWithPimCategory: EntityInsertAdapter<OfferWithPimCategory>
  init {
    this.__db = __db
    this.__insertAdapterOfOfferCategory = object : EntityInsertAdapter<OfferCategory>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `OfferCategory` (`autoIncrement`,`level`) VALUES (nullif(?, 0),?)"

      // Placeholder indexes are 1-based and follow the column order in createQuery; a null level
      // is bound as SQL NULL, not as text.
      protected override fun bind(statement: SQLiteStatement, entity: OfferCategory) {
        statement.bindLong(1, entity.autoIncrement.toLong())
        val _tmpLevel: String? = entity.level
        if (_tmpLevel == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpLevel)
        }
      }
    }
    this.__insertAdapterOfOfferCategoryItem = object : EntityInsertAdapter<OfferCategoryItem>() {
      // Same id rule as categories: autoIncrement 0 becomes NULL. Indexes 2 to 4 bind name,
      // categoryId and level in that order, each as NULL when the property is null.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `OfferCategoryItem` (`autoIncrement`,`name`,`categoryId`,`level`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OfferCategoryItem) {
        statement.bindLong(1, entity.autoIncrement.toLong())
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpCategoryId: String? = entity.categoryId
        if (_tmpCategoryId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpCategoryId)
        }
        val _tmpLevel: String? = entity.level
        if (_tmpLevel == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLevel)
        }
      }
    }
    this.__insertAdapterOfOfferWithPimCategory = object : EntityInsertAdapter<OfferWithPimCategory>() {
      // INSERT OR IGNORE skips a conflicting row silently, so re-inserting an existing product
      // does not fail the batch.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `OfferWithPimCategory` (`name`,`productId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OfferWithPimCategory) {
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, _tmpName)
        }
        // productId is bound with no null check, unlike name.
        statement.bindText(2, entity.productId)
      }
    }
  }

  /**
   * Write call in a transaction (read-only false, transaction true); if one row aborts, the
   * exception leaves this call and the transaction is not committed.
   */
  public override suspend fun insertAllCategries(list: List<OfferCategory>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOfferCategory.insert(_connection, list)
  }

  public override suspend fun insertAllCategriesChildren(list: List<OfferCategoryItem>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOfferCategoryItem.insert(_connection, list)
  }

  /**
   * Rows that hit a conflict are dropped by OR IGNORE, so the call can succeed while storing fewer
   * rows than the list holds.
   */
  public override suspend fun insertOfferWithPimCategory(list: List<OfferWithPimCategory>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfOfferWithPimCategory.insert(_connection, list)
  }

  /**
   * Children are matched by text equality between a category's level and an item's level, not by
   * id. Example: categories with levels "1", "1" and "2" give the map keys {"1","2"}; both "1"
   * categories get the same list object holding every item whose level is "1".
   */
  public override suspend fun getCategoriesWithChildrens(): List<OfferCategoryWithChildren> {
    val _sql: String = "SELECT * FROM OfferCategory"
    // A read-only call in a transaction (both flags true) that returns a fresh list.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _collectionLevel: ArrayMap<String, MutableList<OfferCategoryItem>> = ArrayMap<String, MutableList<OfferCategoryItem>>()
        // First pass: collect each distinct non-null level as a key with an empty list, so the
        // helper knows which levels to look up.
        while (_stmt.step()) {
          val _key: String?
          if (_stmt.isNull(_columnIndexOfLevel)) {
            _key = null
          } else {
            _key = _stmt.getText(_columnIndexOfLevel)
          }
          if (_key != null) {
            if (!_collectionLevel.containsKey(_key)) {
              val _values: MutableList<OfferCategoryItem> = mutableListOf<OfferCategoryItem>()
              _collectionLevel.put(_key, _values)
            }
          }
        }
        // Rewinds the same statement so the second pass reads the rows again instead of running
        // the query twice.
        _stmt.reset()
        // Fills the lists already in _collectionLevel in place; the second pass relies on this
        // having run first.
        __fetchRelationshipOfferCategoryItemAsplFendedex360DataOfferOfferCategoryItem(_connection, _collectionLevel)
        val _result: MutableList<OfferCategoryWithChildren> = mutableListOf()
        while (_stmt.step()) {
          val _item: OfferCategoryWithChildren
          val _tmpCategory: OfferCategory
          val _tmpAutoIncrement: Int
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpLevel1: String?
          if (_stmt.isNull(_columnIndexOfLevel)) {
            _tmpLevel1 = null
          } else {
            _tmpLevel1 = _stmt.getText(_columnIndexOfLevel)
          }
          _tmpCategory = OfferCategory()
          _tmpCategory.autoIncrement = _tmpAutoIncrement
          _tmpCategory.level = _tmpLevel1
          val _tmpChildrensKey: String?
          if (_stmt.isNull(_columnIndexOfLevel)) {
            _tmpChildrensKey = null
          } else {
            _tmpChildrensKey = _stmt.getText(_columnIndexOfLevel)
          }
          val _tmpChildrensCollection: MutableList<OfferCategoryItem>
          if (_tmpChildrensKey != null) {
            // getValue cannot miss here, because the first pass stored every non-null level that
            // this pass can read.
            _tmpChildrensCollection = _collectionLevel.getValue(_tmpChildrensKey)
          } else {
            // A category with a null level gets its own empty list, not a shared one.
            _tmpChildrensCollection = mutableListOf()
          }
          _item = OfferCategoryWithChildren(_tmpCategory,_tmpChildrensCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllCategrieItems(): List<OfferCategoryItem> {
    val _sql: String = "SELECT * FROM OfferCategoryItem"
    // Read-only with no transaction, so the rows come from one plain SELECT with no surrounding
    // BEGIN.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _result: MutableList<OfferCategoryItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: OfferCategoryItem
          val _tmpAutoIncrement: Int
          // The stored integer is read as a Long and narrowed to Int.
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpCategoryId: String?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          }
          val _tmpLevel: String?
          if (_stmt.isNull(_columnIndexOfLevel)) {
            _tmpLevel = null
          } else {
            _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          }
          _item = OfferCategoryItem(_tmpAutoIncrement,_tmpName,_tmpCategoryId,_tmpLevel)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getCategoriesByNameAndId(categoryName: String, categoryIds: List<String>): List<OfferCategoryItem> {
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The SQL is built before the connection is taken, with one placeholder per id. Example: ids
    // ["a","b"] give "... WHERE name = ? AND categoryId IN (?,?)".
    _stringBuilder.append("SELECT * FROM OfferCategoryItem WHERE name = ").append("?").append(" AND categoryId IN (")
    val _inputSize: Int = categoryIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding order must match the SQL text: the name takes index 1 and the ids follow from 2.
        // For ["a","b"], "a" goes to 2 and "b" to 3.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, categoryName)
        _argIndex = 2
        for (_item: String in categoryIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "categoryId")
        val _columnIndexOfLevel: Int = getColumnIndexOrThrow(_stmt, "level")
        val _result: MutableList<OfferCategoryItem> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: OfferCategoryItem
          val _tmpAutoIncrement: Int
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpCategoryId: String?
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
          }
          val _tmpLevel: String?
          if (_stmt.isNull(_columnIndexOfLevel)) {
            _tmpLevel = null
          } else {
            _tmpLevel = _stmt.getText(_columnIndexOfLevel)
          }
          _item_1 = OfferCategoryItem(_tmpAutoIncrement,_tmpName,_tmpCategoryId,_tmpLevel)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Each hall product is joined to every item whose categoryId equals any of its three pim
   * category columns, and the matched names are joined with '|'. Example: a product with
   * pimCategoryId1 "c1" (name "Toys") and pimCategoryId2 "c2" (name "Games") yields name
   * "Toys|Games"; SQLite does not promise the order inside GROUP_CONCAT. Products with no matching
   * item are left out by the inner join.
   */
  public override suspend fun getCategoriesPerHallProducts(excludedIds: List<String>): List<OfferWithPimCategory> {
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT ")
    _stringBuilder.append("O.productId AS productId, ")
    _stringBuilder.append("GROUP_CONCAT(OCI.name, '|') AS name")
    _stringBuilder.append(" FROM OfferHall AS O ")
    _stringBuilder.append("JOIN OfferCategoryItem AS OCI ")
    _stringBuilder.append("ON OCI.categoryId = O.pimCategoryId1 OR OCI.categoryId = O.pimCategoryId2 OR OCI.categoryId = O.pimCategoryId3 ")
    _stringBuilder.append("WHERE O.productId NOT IN (")
    val _inputSize: Int = excludedIds.size
    // One placeholder per excluded id, bound from index 1 in list order since no other parameter
    // comes before them.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") GROUP BY O.productId")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in excludedIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<OfferWithPimCategory> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: OfferWithPimCategory
          val _tmpProductId: String
          // Columns are read by position because the SELECT list fixes productId at 0 and name at
          // 1.
          _tmpProductId = _stmt.getText(0)
          val _tmpName: String?
          if (_stmt.isNull(1)) {
            _tmpName = null
          } else {
            // GROUP_CONCAT skips NULL names and gives NULL only when every matched name is NULL,
            // so this branch covers that case.
            _tmpName = _stmt.getText(1)
          }
          _item_1 = OfferWithPimCategory(_tmpName,_tmpProductId)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same grouping and joining as getCategoriesPerHallProducts, but over OfferDelivery and with no
   * excluded ids, so every delivery product that has at least one matching item is returned.
   */
  public override suspend fun getCategoriesPerDeliveryProducts(): List<OfferWithPimCategory> {
    val _sql: String = "SELECT O.productId AS productId, GROUP_CONCAT(OCI.name, '|') AS name FROM OfferDelivery AS O JOIN OfferCategoryItem AS OCI ON OCI.categoryId = O.pimCategoryId1 OR OCI.categoryId = O.pimCategoryId2 OR OCI.categoryId = O.pimCategoryId3 GROUP BY O.productId"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<OfferWithPimCategory> = mutableListOf()
        while (_stmt.step()) {
          val _item: OfferWithPimCategory
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(0)
          val _tmpName: String?
          if (_stmt.isNull(1)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(1)
          }
          _item = OfferWithPimCategory(_tmpName,_tmpProductId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A single step runs the DELETE; it returns no rows, so the result of step is not read.
   */
  public override suspend fun deleteAllCategory() {
    val _sql: String = "DELETE FROM OfferCategory"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllCategriesChildren() {
    val _sql: String = "DELETE FROM OfferCategoryItem"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllOfferWithPimCategory() {
    val _sql: String = "DELETE FROM OfferWithPimCategory"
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
   * Runs the interface's default body inside one transaction, so a failure part way through rolls
   * back whatever deletes and inserts that body has already made.
   */
  public override suspend fun replaceAll(list: List<OfferCategory>?, childrens: List<OfferCategoryItem>?): Unit = performInTransactionSuspending(__db) {
    super@OfferCategoryDao_Impl.replaceAll(list, childrens)
  }

  /**
   * Same transactional wrapping as replaceAll, for the per-product category rows.
   */
  public override suspend fun replaceAllOfferWithPimCategory(items: List<OfferWithPimCategory>?): Unit = performInTransactionSuspending(__db) {
    super@OfferCategoryDao_Impl.replaceAllOfferWithPimCategory(items)
  }

  /**
   * Adds each OfferCategoryItem to the list stored under its level in _map; callers read the
   * results from the lists they passed in. Rows whose level is null or not a key in _map are
   * skipped.
   */
  private fun __fetchRelationshipOfferCategoryItemAsplFendedex360DataOfferOfferCategoryItem(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<OfferCategoryItem>>) {
    val __mapKeySet: Set<String> = _map.keys
    // With no keys there is nothing to match, and the SQL would have an empty IN list, so it
    // returns at once.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size > 999) {
      // Splits the map into smaller maps and calls this method again on each one, keeping every IN
      // list at or below 999 bound parameters.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipOfferCategoryItemAsplFendedex360DataOfferOfferCategoryItem(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The explicit column list fixes the positions 0 to 3 used below, so these reads do not depend
    // on the table's column order.
    _stringBuilder.append("SELECT `autoIncrement`,`name`,`categoryId`,`level` FROM `OfferCategoryItem` WHERE `level` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the key set's iteration order; any order works because matching is done by
    // the level value read back from each row, not by position.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "level")
      // If the level column cannot be found, no lists are filled and they stay empty.
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfAutoIncrement: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfCategoryId: Int = 2
      val _columnIndexOfLevel: Int = 3
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex)
        }
        if (_tmpKey == null) {
          continue
        }
        val _tmpRelation: MutableList<OfferCategoryItem>? = _map[_tmpKey]
        if (_tmpRelation == null) {
          continue
        }
        val _item_1: OfferCategoryItem
        val _tmpAutoIncrement: Int
        _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
        val _tmpName: String?
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName)
        }
        val _tmpCategoryId: String?
        if (_stmt.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null
        } else {
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId)
        }
        val _tmpLevel: String?
        if (_stmt.isNull(_columnIndexOfLevel)) {
          _tmpLevel = null
        } else {
          _tmpLevel = _stmt.getText(_columnIndexOfLevel)
        }
        _item_1 = OfferCategoryItem(_tmpAutoIncrement,_tmpName,_tmpCategoryId,_tmpLevel)
        // Because the list came from the caller's map, this add is what becomes visible to
        // getCategoriesWithChildrens.
        _tmpRelation.add(_item_1)
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list because none of the queries here use a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
