package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.offer.PackageTargetType
import pl.lanrator.data.promotions.allPromotions.AllPromotionType
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditions
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItem
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositions
import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import pl.lanrator.data.promotions.details.PromotionPacketType

public class AllPromotionsDao_Impl : AllPromotionsDao {
  public override suspend fun getPromotionsByProductId(productId: String):
      List<ItemWithConditionsAndPositions> {
    // The same product id is bound twice, once per subquery, so a promotion is returned if the
    // product is either a condition or a position of it. An id with no match in either table
    // yields an empty list.
    val _sql: String =
        "SELECT * FROM AllPromotionsItem WHERE id IN (SELECT AllPromotionsConditionsPromotionId FROM AllPromotionsConditions WHERE productId = ?) OR id IN (SELECT AllPromotionsPositionsPromotionId FROM AllPromotionsPositions WHERE productId = ?)"
    // Runs as a read-only query inside a transaction, so both relationship loads and the main rows
    // see the same database state.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, productId)
        _argIndex = 2
        _stmt.bindText(_argIndex, productId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
        val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
        val _columnIndexOfPromotionType: Int = getColumnIndexOrThrow(_stmt, "promotionType")
        val _columnIndexOfPackageTargetType: Int = getColumnIndexOrThrow(_stmt,
            "packageTargetType")
        val _columnIndexOfPackageTargetQuantity: Int = getColumnIndexOrThrow(_stmt,
            "packageTargetQuantity")
        val _columnIndexOfPackageTargetValue: Int = getColumnIndexOrThrow(_stmt,
            "packageTargetValue")
        val _columnIndexOfUnitOfMeasure: Int = getColumnIndexOrThrow(_stmt, "unitOfMeasure")
        val _columnIndexOfIsFullPack: Int = getColumnIndexOrThrow(_stmt, "isFullPack")
        val _columnIndexOfMaxPackages: Int = getColumnIndexOrThrow(_stmt, "maxPackages")
        val _columnIndexOfMaxPackagesUsed: Int = getColumnIndexOrThrow(_stmt, "maxPackagesUsed")
        val _columnIndexOfMaxQuantity: Int = getColumnIndexOrThrow(_stmt, "maxQuantity")
        val _columnIndexOfMaxQuantityUse: Int = getColumnIndexOrThrow(_stmt, "maxQuantityUse")
        val _columnIndexOfIsGratisPlus: Int = getColumnIndexOrThrow(_stmt, "isGratisPlus")
        val _columnIndexOfAllUnitsUniform: Int = getColumnIndexOrThrow(_stmt, "allUnitsUniform")
        val _columnIndexOfIsCollectivePackaging: Int = getColumnIndexOrThrow(_stmt,
            "isCollectivePackaging")
        val _columnIndexOfSearchText: Int = getColumnIndexOrThrow(_stmt, "searchText")
        val _columnIndexOfSearchDigits: Int = getColumnIndexOrThrow(_stmt, "searchDigits")
        val _columnIndexOfHasAnyProductInStock: Int = getColumnIndexOrThrow(_stmt,
            "hasAnyProductInStock")
        val _collectionPromotionPacketConditions:
            ArrayMap<String, MutableList<AllPromotionsConditions>> = ArrayMap()
        val _collectionPromotionPacketPositions:
            ArrayMap<String, MutableList<AllPromotionsPositions>> = ArrayMap()
        // First pass only collects the distinct promotion ids, one empty list per id in each map,
        // so the related rows can be loaded in two batched queries instead of one query per
        // promotion. A promotion matched through both subqueries still appears once, since IN
        // de-duplicates the outer rows.
        while (_stmt.step()) {
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          if (_tmpKey_1 !in _collectionPromotionPacketConditions) {
            _collectionPromotionPacketConditions.put(_tmpKey_1, mutableListOf())
          }
          val _tmpKey_2: String
          _tmpKey_2 = _stmt.getText(_columnIndexOfId)
          if (_tmpKey_2 !in _collectionPromotionPacketPositions) {
            _collectionPromotionPacketPositions.put(_tmpKey_2, mutableListOf())
          }
        }
        // Rewinds the cursor so the second pass can read the same rows again; without it the
        // second loop would see no rows and return an empty list.
        _stmt.reset()
        // Fills the condition lists in place, keyed by promotion id; ids with no condition rows
        // keep their empty list rather than being removed.
        __fetchRelationshipAllPromotionsConditionsAsplFendedex360DataPromotionsAllPromotionsAllPromotionsConditions(_connection,
            _collectionPromotionPacketConditions)
        __fetchRelationshipAllPromotionsPositionsAsplFendedex360DataPromotionsAllPromotionsAllPromotionsPositions(_connection,
            _collectionPromotionPacketPositions)
        val _result: MutableList<ItemWithConditionsAndPositions> = mutableListOf()
        while (_stmt.step()) {
          val _item: ItemWithConditionsAndPositions
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpType: AllPromotionType?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = __AllPromotionType_stringToEnum(_stmt.getText(_columnIndexOfType))
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpDateFrom: Long?
          if (_stmt.isNull(_columnIndexOfDateFrom)) {
            _tmpDateFrom = null
          } else {
            _tmpDateFrom = _stmt.getLong(_columnIndexOfDateFrom)
          }
          val _tmpDateTo: Long?
          if (_stmt.isNull(_columnIndexOfDateTo)) {
            _tmpDateTo = null
          } else {
            _tmpDateTo = _stmt.getLong(_columnIndexOfDateTo)
          }
          val _tmpPromotionType: PromotionPacketType?
          if (_stmt.isNull(_columnIndexOfPromotionType)) {
            _tmpPromotionType = null
          } else {
            _tmpPromotionType = __PromotionPacketType_stringToEnum(_stmt.getText(_columnIndexOfPromotionType))
          }
          val _tmpPackageTargetType: PackageTargetType?
          if (_stmt.isNull(_columnIndexOfPackageTargetType)) {
            _tmpPackageTargetType = null
          } else {
            _tmpPackageTargetType = __PackageTargetType_stringToEnum(_stmt.getText(_columnIndexOfPackageTargetType))
          }
          val _tmpPackageTargetQuantity: Double?
          if (_stmt.isNull(_columnIndexOfPackageTargetQuantity)) {
            _tmpPackageTargetQuantity = null
          } else {
            _tmpPackageTargetQuantity = _stmt.getDouble(_columnIndexOfPackageTargetQuantity)
          }
          val _tmpPackageTargetValue: Double?
          if (_stmt.isNull(_columnIndexOfPackageTargetValue)) {
            _tmpPackageTargetValue = null
          } else {
            _tmpPackageTargetValue = _stmt.getDouble(_columnIndexOfPackageTargetValue)
          }
          val _tmpUnitOfMeasure: String?
          if (_stmt.isNull(_columnIndexOfUnitOfMeasure)) {
            _tmpUnitOfMeasure = null
          } else {
            _tmpUnitOfMeasure = _stmt.getText(_columnIndexOfUnitOfMeasure)
          }
          // Booleans are stored as integers; NULL stays null, 0 becomes false and any other value
          // becomes true, so 2 reads as true.
          val _tmpIsFullPack: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsFullPack)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsFullPack).toInt()
          }
          _tmpIsFullPack = _tmp?.let { it != 0 }
          val _tmpMaxPackages: Int?
          if (_stmt.isNull(_columnIndexOfMaxPackages)) {
            _tmpMaxPackages = null
          } else {
            // The stored value is read as a 64-bit integer and narrowed to Int; values outside the
            // Int range wrap around instead of failing.
            _tmpMaxPackages = _stmt.getLong(_columnIndexOfMaxPackages).toInt()
          }
          val _tmpMaxPackagesUsed: Int?
          if (_stmt.isNull(_columnIndexOfMaxPackagesUsed)) {
            _tmpMaxPackagesUsed = null
          } else {
            _tmpMaxPackagesUsed = _stmt.getLong(_columnIndexOfMaxPackagesUsed).toInt()
          }
          val _tmpMaxQuantity: Double?
          if (_stmt.isNull(_columnIndexOfMaxQuantity)) {
            _tmpMaxQuantity = null
          } else {
            _tmpMaxQuantity = _stmt.getDouble(_columnIndexOfMaxQuantity)
          }
          val _tmpMaxQuantityUse: Double?
          if (_stmt.isNull(_columnIndexOfMaxQuantityUse)) {
            _tmpMaxQuantityUse = null
          } else {
            _tmpMaxQuantityUse = _stmt.getDouble(_columnIndexOfMaxQuantityUse)
          }
          val _tmpIsGratisPlus: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfIsGratisPlus)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsGratisPlus).toInt()
          }
          _tmpIsGratisPlus = _tmp_1?.let { it != 0 }
          val _tmpAllUnitsUniform: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfAllUnitsUniform)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfAllUnitsUniform).toInt()
          }
          _tmpAllUnitsUniform = _tmp_2?.let { it != 0 }
          val _tmpIsCollectivePackaging: Boolean?
          val _tmp_3: Int?
          if (_stmt.isNull(_columnIndexOfIsCollectivePackaging)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfIsCollectivePackaging).toInt()
          }
          _tmpIsCollectivePackaging = _tmp_3?.let { it != 0 }
          val _tmpHasAnyProductInStock: Boolean?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfHasAnyProductInStock)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfHasAnyProductInStock).toInt()
          }
          _tmpHasAnyProductInStock = _tmp_4?.let { it != 0 }
          val _tmpItem: AllPromotionsItem
          // Constructor order differs from the column read order: maxQuantity and maxQuantityUse
          // come before maxPackages and maxPackagesUsed, and hasAnyProductInStock before
          // isCollectivePackaging. Keep this order in step with the constructor if either changes.
          _tmpItem =
              AllPromotionsItem(_tmpId,_tmpName,_tmpType,_tmpDescription,_tmpDateFrom,_tmpDateTo,_tmpPromotionType,_tmpPackageTargetType,_tmpPackageTargetQuantity,_tmpPackageTargetValue,_tmpUnitOfMeasure,_tmpIsFullPack,_tmpMaxQuantity,_tmpMaxQuantityUse,_tmpMaxPackages,_tmpMaxPackagesUsed,_tmpIsGratisPlus,_tmpAllUnitsUniform,_tmpHasAnyProductInStock,_tmpIsCollectivePackaging)
          // searchText and searchDigits are not constructor arguments, so they are set on the
          // built item afterwards.
          if (_stmt.isNull(_columnIndexOfSearchText)) {
            _tmpItem.searchText = null
          } else {
            _tmpItem.searchText = _stmt.getText(_columnIndexOfSearchText)
          }
          if (_stmt.isNull(_columnIndexOfSearchDigits)) {
            _tmpItem.searchDigits = null
          } else {
            _tmpItem.searchDigits = _stmt.getText(_columnIndexOfSearchDigits)
          }
          val relationshipItemWithConditionsAndPositions: AllPromotionsItem
              = _tmpItem
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(_columnIndexOfId)
          // getValue cannot throw here: every id read in this pass was put into both maps during
          // the first pass over the same result set.
          val _tmpPromotionPacketConditionsCollection: MutableList<AllPromotionsConditions>
              = _collectionPromotionPacketConditions.getValue(_tmpKey_3)
          val _tmpKey_4: String
          _tmpKey_4 = _stmt.getText(_columnIndexOfId)
          val _tmpPromotionPacketPositionsCollection: MutableList<AllPromotionsPositions>
              = _collectionPromotionPacketPositions.getValue(_tmpKey_4)
          // The condition and position lists handed out are the same mutable lists held in the
          // maps, so two rows with the same id would share one list instance.
          _item =
              ItemWithConditionsAndPositions(relationshipItemWithConditionsAndPositions,_tmpPromotionPacketConditionsCollection,_tmpPromotionPacketPositionsCollection)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally so it is released even when a column lookup or an
        // enum conversion throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun getPromotionConditionsByPhrase(promotionId: String, phrase: String):
      List<AllPromotionsConditions> {
    // The phrase is bound three times, once for each LIKE, and wrapped in '%' by SQL concatenation
    // so it matches anywhere in the text. An empty phrase gives the pattern '%%', which matches
    // every non-null value, so all conditions of the promotion are returned. Characters such as %
    // and _ in the phrase keep their LIKE meaning because they are not escaped.
    val _sql: String =
        "SELECT * FROM AllPromotionsConditions WHERE AllPromotionsConditionsPromotionId = ? AND (productId LIKE '%' || ? || '%' OR productId IN (SELECT id FROM RealmProductWrapper WHERE searchText LIKE '%' || ? || '%' OR searchDigits LIKE '%' || ? || '%'))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, promotionId)
        _argIndex = 2
        _stmt.bindText(_argIndex, phrase)
        _argIndex = 3
        _stmt.bindText(_argIndex, phrase)
        _argIndex = 4
        _stmt.bindText(_argIndex, phrase)
        // An unknown column name makes getColumnIndexOrThrow throw before any row is read.
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfPackageTargetQuantity: Int = getColumnIndexOrThrow(_stmt,
            "packageTargetQuantity")
        val _columnIndexOfPackageTargetAmount: Int = getColumnIndexOrThrow(_stmt,
            "packageTargetAmount")
        val _columnIndexOfPromotionId: Int = getColumnIndexOrThrow(_stmt,
            "AllPromotionsConditionsPromotionId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: MutableList<AllPromotionsConditions> = mutableListOf()
        while (_stmt.step()) {
          val _item: AllPromotionsConditions
          val _tmpAutoIncrement: Int
          // The key column is read without a null check, so it is taken as a non-null integer; a
          // NULL would come back as 0.
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpProductId: String?
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          }
          val _tmpPackageTargetQuantity: Double?
          if (_stmt.isNull(_columnIndexOfPackageTargetQuantity)) {
            _tmpPackageTargetQuantity = null
          } else {
            _tmpPackageTargetQuantity = _stmt.getDouble(_columnIndexOfPackageTargetQuantity)
          }
          val _tmpPackageTargetAmount: Double?
          if (_stmt.isNull(_columnIndexOfPackageTargetAmount)) {
            _tmpPackageTargetAmount = null
          } else {
            _tmpPackageTargetAmount = _stmt.getDouble(_columnIndexOfPackageTargetAmount)
          }
          val _tmpPromotionId: String?
          if (_stmt.isNull(_columnIndexOfPromotionId)) {
            _tmpPromotionId = null
          } else {
            _tmpPromotionId = _stmt.getText(_columnIndexOfPromotionId)
          }
          val _tmpType: AllPromotionType?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = __AllPromotionType_stringToEnum(_stmt.getText(_columnIndexOfType))
          }
          _item =
              AllPromotionsConditions(_tmpAutoIncrement,_tmpProductId,_tmpPackageTargetQuantity,_tmpPackageTargetAmount,_tmpPromotionId,_tmpType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPromotionIdsInConditions(productId: String,
      types: List<AllPromotionType>): List<String> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // The IN list has one placeholder per type, so the statement text depends on the list size.
    // With an empty list the condition is IN (), which matches no row and the result is empty.
    _stringBuilder.append("SELECT AllPromotionsConditionsPromotionId FROM AllPromotionsConditions WHERE productId = ? AND type IN (")
    val _inputSize: Int = types.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, productId)
        // the type values take the placeholders after the product id
        _argIndex = 2
        // Types are bound as their string form, in list order, from index 2 upward; for two types
        // the placeholders 2 and 3 are used.
        for (_item in types) {
          _stmt.bindText(_argIndex, __AllPromotionType_enumToString(_item))
          _argIndex++
        }
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: String
          // Only one column is selected, so it is read by index 0. The result is not
          // de-duplicated: a product listed twice under one promotion gives its id twice.
          _item_1 = _stmt.getText(0)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same lookup without the type filter, returning every promotion id whose conditions name the
   * product.
   */
  public override suspend fun getPromotionIdsInConditions(productId: String): List<String> {
    val _sql: String =
        "SELECT AllPromotionsConditionsPromotionId FROM AllPromotionsConditions WHERE productId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, productId)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPromotionIdsInPosition(productId: String,
      types: List<AllPromotionType>): List<String> {
    val _stringBuilder: StringBuilder = StringBuilder()
    // Same placeholder scheme as the conditions lookup, on the positions table; an empty type list
    // gives no rows.
    _stringBuilder.append("SELECT AllPromotionsPositionsPromotionId FROM AllPromotionsPositions WHERE productId = ? AND type IN (")
    val _inputSize: Int = types.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, productId)
        // the type values take the placeholders after the product id
        _argIndex = 2
        for (_item in types) {
          _stmt.bindText(_argIndex, __AllPromotionType_enumToString(_item))
          _argIndex++
        }
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: String
          _item_1 = _stmt.getText(0)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same lookup without the type filter, returning every promotion id whose positions name the
   * product.
   */
  public override suspend fun getPromotionIdsInPosition(productId: String): List<String> {
    val _sql: String =
        "SELECT AllPromotionsPositionsPromotionId FROM AllPromotionsPositions WHERE productId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, productId)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPromotionPositionsByPhrase(promotionId: String, phrase: String):
      List<AllPromotionsPositions> {
    // Same phrase matching as the conditions search: the phrase is bound three times and an empty
    // phrase returns all positions of the promotion.
    val _sql: String =
        "SELECT * FROM AllPromotionsPositions WHERE AllPromotionsPositionsPromotionId = ? AND (productId LIKE '%' || ? || '%' OR productId IN (SELECT id FROM RealmProductWrapper WHERE searchText LIKE '%' || ? || '%' OR searchDigits LIKE '%' || ? || '%'))"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, promotionId)
        _argIndex = 2
        _stmt.bindText(_argIndex, phrase)
        _argIndex = 3
        _stmt.bindText(_argIndex, phrase)
        _argIndex = 4
        _stmt.bindText(_argIndex, phrase)
        val _columnIndexOfAutoIncrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfPriceNet: Int = getColumnIndexOrThrow(_stmt, "priceNet")
        val _columnIndexOfPriceGross: Int = getColumnIndexOrThrow(_stmt, "priceGross")
        val _columnIndexOfMaxQuantity: Int = getColumnIndexOrThrow(_stmt, "maxQuantity")
        val _columnIndexOfMaxQuantityUse: Int = getColumnIndexOrThrow(_stmt, "maxQuantityUse")
        val _columnIndexOfQuantityLimitReached: Int = getColumnIndexOrThrow(_stmt,
            "quantityLimitReached")
        val _columnIndexOfFreeOfCharge: Int = getColumnIndexOrThrow(_stmt, "freeOfCharge")
        val _columnIndexOfIsGratis: Int = getColumnIndexOrThrow(_stmt, "isGratis")
        val _columnIndexOfPromotionId: Int = getColumnIndexOrThrow(_stmt,
            "AllPromotionsPositionsPromotionId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: MutableList<AllPromotionsPositions> = mutableListOf()
        while (_stmt.step()) {
          val _item: AllPromotionsPositions
          val _tmpAutoIncrement: Int
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpProductId: String?
          if (_stmt.isNull(_columnIndexOfProductId)) {
            _tmpProductId = null
          } else {
            _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          }
          val _tmpPriceNet: Double?
          if (_stmt.isNull(_columnIndexOfPriceNet)) {
            _tmpPriceNet = null
          } else {
            _tmpPriceNet = _stmt.getDouble(_columnIndexOfPriceNet)
          }
          val _tmpPriceGross: Double?
          if (_stmt.isNull(_columnIndexOfPriceGross)) {
            _tmpPriceGross = null
          } else {
            _tmpPriceGross = _stmt.getDouble(_columnIndexOfPriceGross)
          }
          val _tmpMaxQuantity: Double?
          if (_stmt.isNull(_columnIndexOfMaxQuantity)) {
            _tmpMaxQuantity = null
          } else {
            _tmpMaxQuantity = _stmt.getDouble(_columnIndexOfMaxQuantity)
          }
          val _tmpMaxQuantityUse: Double?
          if (_stmt.isNull(_columnIndexOfMaxQuantityUse)) {
            _tmpMaxQuantityUse = null
          } else {
            _tmpMaxQuantityUse = _stmt.getDouble(_columnIndexOfMaxQuantityUse)
          }
          val _tmpQuantityLimitReached: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfQuantityLimitReached)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfQuantityLimitReached).toInt()
          }
          _tmpQuantityLimitReached = _tmp?.let { it != 0 }
          // freeOfCharge is kept as a number, unlike the integer-backed flags around it.
          val _tmpFreeOfCharge: Double?
          if (_stmt.isNull(_columnIndexOfFreeOfCharge)) {
            _tmpFreeOfCharge = null
          } else {
            _tmpFreeOfCharge = _stmt.getDouble(_columnIndexOfFreeOfCharge)
          }
          val _tmpIsGratis: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfIsGratis)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsGratis).toInt()
          }
          _tmpIsGratis = _tmp_1?.let { it != 0 }
          val _tmpPromotionId: String?
          if (_stmt.isNull(_columnIndexOfPromotionId)) {
            _tmpPromotionId = null
          } else {
            _tmpPromotionId = _stmt.getText(_columnIndexOfPromotionId)
          }
          val _tmpType: AllPromotionType?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = __AllPromotionType_stringToEnum(_stmt.getText(_columnIndexOfType))
          }
          _item =
              AllPromotionsPositions(_tmpAutoIncrement,_tmpProductId,_tmpPriceNet,_tmpPriceGross,_tmpMaxQuantity,_tmpMaxQuantityUse,_tmpQuantityLimitReached,_tmpFreeOfCharge,_tmpIsGratis,_tmpPromotionId,_tmpType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }
}
