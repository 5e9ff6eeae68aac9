package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.offer.PackageTargetType
import pl.lanrator.data.offer.PriceSource
import pl.lanrator.data.offer.PromotionPackage
import pl.lanrator.data.offer.PromotionPrice
import pl.lanrator.data.offer.PromotionType
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.promotions.allPromotions.AllPromotionType
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositions
import pl.lanrator.data.promotions.modal.PromotionModalKuc

@Suppress(
  "SpellCheckingInspection",
  "RedundantSuppression",
  "UNCHECKED_CAST",
  "LocalVariableName",
  "REDUNDANT_PROJECTION",
)
public class AllPromotionsDao_Impl(
  __db: RoomDatabase,
) : AllPromotionsDao {
  /**
   * Fills each list in _map with the AllPromotionsPositions rows whose
   * AllPromotionsPositionsPromotionId matches the list's key; the caller owns the lists and must
   * have put an empty one under every key beforehand.
   */
  private fun __fetchRelationshipAllPromotionsPositionsAsplFendedex360DataPromotionsAllPromotionsAllPromotionsPositions(
    _connection: SQLiteConnection,
    _map: ArrayMap<String, MutableList<AllPromotionsPositions>>,
  ) {
    val _mapKeySet: Set<String> = _map.keys
    // With no keys the IN list would be empty and the query pointless; the lists in _map are left
    // untouched.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Split key sets over 999 into smaller batches
    if (_map.size > 999) {
      // SQLite allows at most 999 bound parameters in one statement by default, so larger maps are
      // cut into sub-maps and each is fetched by a recursive call; with 2500 keys that means
      // batches of 999, 999 and 502.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipAllPromotionsPositionsAsplFendedex360DataPromotionsAllPromotionsAllPromotionsPositions(_connection, _tmpMap)
      }
      // The recursive calls have already filled every list, so going on here would bind more than
      // 999 arguments.
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `autoIncrement`,`productId`,`priceNet`,`priceGross`,`maxQuantity`,`maxQuantityUse`,`quantityLimitReached`,`freeOfCharge`,`isGratis`,`AllPromotionsPositionsPromotionId`,`type` FROM `AllPromotionsPositions` WHERE `AllPromotionsPositionsPromotionId` IN (")
    val _inputSize: Int = _mapKeySet.size
    val _argCount: Int = _inputSize
    appendPlaceholders(_stringBuilder, _argCount)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Placeholders are numbered from 1 and bound in key-set iteration order, one per key, so
    // _argIndex ends at size + 1.
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column is looked up by name rather than by its fixed position, and a missing
      // column ends the fetch quietly, leaving every list as it was.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "AllPromotionsPositionsPromotionId")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions hold only while the SELECT above names its columns in exactly this
      // order; reordering or adding a column there means renumbering here.
      val _columnIndexOfAutoIncrement: Int = 0
      val _columnIndexOfProductId: Int = 1
      val _columnIndexOfPriceNet: Int = 2
      val _columnIndexOfPriceGross: Int = 3
      val _columnIndexOfMaxQuantity: Int = 4
      val _columnIndexOfMaxQuantityUse: Int = 5
      val _columnIndexOfQuantityLimitReached: Int = 6
      val _columnIndexOfFreeOfCharge: Int = 7
      val _columnIndexOfIsGratis: Int = 8
      val _columnIndexOfAllPromotionsPositionsPromotionId: Int = 9
      val _columnIndexOfType: Int = 10
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex)
        }
        if (_tmpKey != null) {
          // Keys not present in _map are skipped, so a row only lands in the list of the parent
          // that asked for it; several rows with the same key all append to that one shared list.
          val _tmpRelation: MutableList<AllPromotionsPositions>? = _map[_tmpKey]
          if (_tmpRelation != null) {
            val _item_1: AllPromotionsPositions
            val _tmpAutoIncrement: Int
            // Stored as a 64-bit integer and narrowed with toInt, so a value above Int.MAX_VALUE
            // would wrap around.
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
            // Booleans are stored as integers: 0 becomes false, any other value (1, 2, -1) becomes
            // true, and NULL stays null rather than false.
            _tmpQuantityLimitReached = _tmp?.let { it != 0 }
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
            val _tmpAllPromotionsPositionsPromotionId: String?
            if (_stmt.isNull(_columnIndexOfAllPromotionsPositionsPromotionId)) {
              _tmpAllPromotionsPositionsPromotionId = null
            } else {
              _tmpAllPromotionsPositionsPromotionId =
                  _stmt.getText(_columnIndexOfAllPromotionsPositionsPromotionId)
            }
            val _tmpType: AllPromotionType?
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmpType = null
            } else {
              // Text is turned into the enum by a helper of this class; what it does with an
              // unknown name depends on that helper.
              _tmpType = __AllPromotionType_stringToEnum(_stmt.getText(_columnIndexOfType))
            }
            _item_1 =
                AllPromotionsPositions(_tmpAutoIncrement, _tmpProductId, _tmpPriceNet, _tmpPriceGross, _tmpMaxQuantity, _tmpMaxQuantityUse, _tmpQuantityLimitReached, _tmpFreeOfCharge, _tmpIsGratis, _tmpAllPromotionsPositionsPromotionId, _tmpType)
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map with the PromotionModalKuc rows whose productId equals the key;
   * callers pre-create the lists.
   */
  private fun __fetchRelationshipPromotionModalKucAsplFendedex360DataPromotionsModalPromotionModalKuc(
    _connection: SQLiteConnection,
    _map: ArrayMap<String, MutableList<PromotionModalKuc>>,
  ) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Split key sets over 999 into smaller batches
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipPromotionModalKucAsplFendedex360DataPromotionsModalPromotionModalKuc(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `autoIncrement`,`productId`,`promotionId`,`benefit`,`limit`,`salesChannelType` FROM `PromotionModalKuc` WHERE `productId` IN (")
    val _inputSize: Int = _mapKeySet.size
    val _argCount: Int = _inputSize
    appendPlaceholders(_stringBuilder, _argCount)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "productId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfAutoIncrement: Int = 0
      val _columnIndexOfProductId: Int = 1
      val _columnIndexOfPromotionId: Int = 2
      val _columnIndexOfBenefit: Int = 3
      val _columnIndexOfLimit: Int = 4
      val _columnIndexOfSalesChannelType: Int = 5
      while (_stmt.step()) {
        val _tmpKey: String
        // Unlike the positions fetch there is no null check on the key, so productId is read as a
        // non-null string; a NULL there is not handled by this code.
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Lookup is by exact string; a productId that differs only in case or spacing from the
        // requested key finds no list and the row is dropped.
        val _tmpRelation: MutableList<PromotionModalKuc>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: PromotionModalKuc
          val _tmpAutoIncrement: Int
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpProductId: String
          // productId is read without a null check and passed to a non-null constructor parameter.
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpPromotionId: String?
          if (_stmt.isNull(_columnIndexOfPromotionId)) {
            _tmpPromotionId = null
          } else {
            _tmpPromotionId = _stmt.getText(_columnIndexOfPromotionId)
          }
          val _tmpBenefit: Double?
          if (_stmt.isNull(_columnIndexOfBenefit)) {
            _tmpBenefit = null
          } else {
            _tmpBenefit = _stmt.getDouble(_columnIndexOfBenefit)
          }
          val _tmpLimit: Double?
          if (_stmt.isNull(_columnIndexOfLimit)) {
            _tmpLimit = null
          } else {
            _tmpLimit = _stmt.getDouble(_columnIndexOfLimit)
          }
          val _tmpSalesChannelType: SalesChannelType?
          if (_stmt.isNull(_columnIndexOfSalesChannelType)) {
            _tmpSalesChannelType = null
          } else {
            _tmpSalesChannelType =
                __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannelType))
          }
          _item_1 =
              PromotionModalKuc(_tmpAutoIncrement, _tmpProductId, _tmpPromotionId, _tmpBenefit, _tmpLimit, _tmpSalesChannelType)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map with the PromotionPackage rows whose productId equals the key, using
   * the same 999-key batching.
   */
  private fun __fetchRelationshipPromotionPackageAsplFendedex360DataOfferPromotionPackage(
    _connection: SQLiteConnection,
    _map: ArrayMap<String, MutableList<PromotionPackage>>,
  ) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Split key sets over 999 into smaller batches
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipPromotionPackageAsplFendedex360DataOfferPromotionPackage(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `autoIncrement`,`productId`,`promotionId`,`promotionType`,`packageTargetQuantity`,`packageTargetValue`,`packageTargetType`,`unitOfMeasure`,`isCollectivePackaging`,`passedQuantity`,`netPrice`,`salesChannelType` FROM `PromotionPackage` WHERE `productId` IN (")
    val _inputSize: Int = _mapKeySet.size
    val _argCount: Int = _inputSize
    appendPlaceholders(_stringBuilder, _argCount)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "productId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfAutoIncrement: Int = 0
      val _columnIndexOfProductId: Int = 1
      val _columnIndexOfPromotionId: Int = 2
      val _columnIndexOfPromotionType: Int = 3
      val _columnIndexOfPackageTargetQuantity: Int = 4
      val _columnIndexOfPackageTargetValue: Int = 5
      val _columnIndexOfPackageTargetType: Int = 6
      val _columnIndexOfUnitOfMeasure: Int = 7
      val _columnIndexOfIsCollectivePackaging: Int = 8
      val _columnIndexOfPassedQuantity: Int = 9
      val _columnIndexOfNetPrice: Int = 10
      val _columnIndexOfSalesChannelType: Int = 11
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<PromotionPackage>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: PromotionPackage
          val _tmpAutoIncrement: Int
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpPromotionId: String?
          if (_stmt.isNull(_columnIndexOfPromotionId)) {
            _tmpPromotionId = null
          } else {
            _tmpPromotionId = _stmt.getText(_columnIndexOfPromotionId)
          }
          val _tmpPromotionType: PromotionType?
          if (_stmt.isNull(_columnIndexOfPromotionType)) {
            _tmpPromotionType = null
          } else {
            _tmpPromotionType =
                __PromotionType_stringToEnum(_stmt.getText(_columnIndexOfPromotionType))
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
          val _tmpPackageTargetType: PackageTargetType?
          if (_stmt.isNull(_columnIndexOfPackageTargetType)) {
            _tmpPackageTargetType = null
          } else {
            _tmpPackageTargetType =
                __PackageTargetType_stringToEnum(_stmt.getText(_columnIndexOfPackageTargetType))
          }
          val _tmpUnitOfMeasure: String?
          if (_stmt.isNull(_columnIndexOfUnitOfMeasure)) {
            _tmpUnitOfMeasure = null
          } else {
            _tmpUnitOfMeasure = _stmt.getText(_columnIndexOfUnitOfMeasure)
          }
          val _tmpIsCollectivePackaging: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsCollectivePackaging)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsCollectivePackaging).toInt()
          }
          // NULL collective-packaging stays null; 0 maps to false, anything else to true.
          _tmpIsCollectivePackaging = _tmp?.let { it != 0 }
          val _tmpPassedQuantity: Double?
          if (_stmt.isNull(_columnIndexOfPassedQuantity)) {
            _tmpPassedQuantity = null
          } else {
            _tmpPassedQuantity = _stmt.getDouble(_columnIndexOfPassedQuantity)
          }
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
          }
          val _tmpSalesChannelType: SalesChannelType?
          if (_stmt.isNull(_columnIndexOfSalesChannelType)) {
            _tmpSalesChannelType = null
          } else {
            _tmpSalesChannelType =
                __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannelType))
          }
          _item_1 =
              PromotionPackage(_tmpAutoIncrement, _tmpProductId, _tmpPromotionId, _tmpPromotionType, _tmpPackageTargetQuantity, _tmpPackageTargetValue, _tmpPackageTargetType, _tmpUnitOfMeasure, _tmpIsCollectivePackaging, _tmpPassedQuantity, _tmpNetPrice, _tmpSalesChannelType)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each list in _map with the PromotionPrice rows whose productId equals the key, using the
   * same 999-key batching.
   */
  private fun __fetchRelationshipPromotionPriceAsplFendedex360DataOfferPromotionPrice(
    _connection: SQLiteConnection,
    _map: ArrayMap<String, MutableList<PromotionPrice>>,
  ) {
    val _mapKeySet: Set<String> = _map.keys
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Split key sets over 999 into smaller batches
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipPromotionPriceAsplFendedex360DataOfferPromotionPrice(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `autoIncrement`,`productId`,`availability`,`passedQuantity`,`netPrice`,`promotionId`,`priceSource`,`isPromotion`,`salesChannelType` FROM `PromotionPrice` WHERE `productId` IN (")
    val _inputSize: Int = _mapKeySet.size
    val _argCount: Int = _inputSize
    appendPlaceholders(_stringBuilder, _argCount)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "productId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfAutoIncrement: Int = 0
      val _columnIndexOfProductId: Int = 1
      val _columnIndexOfAvailability: Int = 2
      val _columnIndexOfPassedQuantity: Int = 3
      val _columnIndexOfNetPrice: Int = 4
      val _columnIndexOfPromotionId: Int = 5
      val _columnIndexOfPriceSource: Int = 6
      val _columnIndexOfIsPromotion: Int = 7
      val _columnIndexOfSalesChannelType: Int = 8
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<PromotionPrice>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: PromotionPrice
          val _tmpAutoIncrement: Int
          _tmpAutoIncrement = _stmt.getLong(_columnIndexOfAutoIncrement).toInt()
          val _tmpProductId: String
          _tmpProductId = _stmt.getText(_columnIndexOfProductId)
          val _tmpAvailability: Int?
          if (_stmt.isNull(_columnIndexOfAvailability)) {
            _tmpAvailability = null
          } else {
            // availability is read as a 64-bit integer and narrowed to Int; NULL is kept as null
            // rather than 0.
            _tmpAvailability = _stmt.getLong(_columnIndexOfAvailability).toInt()
          }
          val _tmpPassedQuantity: Double?
          if (_stmt.isNull(_columnIndexOfPassedQuantity)) {
            _tmpPassedQuantity = null
          } else {
            _tmpPassedQuantity = _stmt.getDouble(_columnIndexOfPassedQuantity)
          }
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_columnIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_columnIndexOfNetPrice)
          }
          val _tmpPromotionId: String?
          if (_stmt.isNull(_columnIndexOfPromotionId)) {
            _tmpPromotionId = null
          } else {
            _tmpPromotionId = _stmt.getText(_columnIndexOfPromotionId)
          }
          val _tmpPriceSource: PriceSource?
          if (_stmt.isNull(_columnIndexOfPriceSource)) {
            _tmpPriceSource = null
          } else {
            _tmpPriceSource = __PriceSource_stringToEnum(_stmt.getText(_columnIndexOfPriceSource))
          }
          val _tmpIsPromotion: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfIsPromotion)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfIsPromotion).toInt()
          }
          // isPromotion keeps three states: null for NULL, false for 0, true otherwise.
          _tmpIsPromotion = _tmp?.let { it != 0 }
          val _tmpSalesChannelType: SalesChannelType?
          if (_stmt.isNull(_columnIndexOfSalesChannelType)) {
            _tmpSalesChannelType = null
          } else {
            _tmpSalesChannelType =
                __SalesChannelType_stringToEnum(_stmt.getText(_columnIndexOfSalesChannelType))
          }
          _item_1 =
              PromotionPrice(_tmpAutoIncrement, _tmpProductId, _tmpAvailability, _tmpPassedQuantity, _tmpNetPrice, _tmpPromotionId, _tmpPriceSource, _tmpIsPromotion, _tmpSalesChannelType)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Helpers that run one prepared write statement each; the SQL text comes in as s and the
   * statement is always closed, even when step throws.
   */
  public companion object {
    private fun deleteAllPromotionsConditionsDelivery(s: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(s)
      try {
        // A single step runs the whole DELETE; no rows are read back.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllPromotionsConditionsHall(s: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(s)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllPromotionsItemsHall(s: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(s)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllPromotionsItemsDelivery(s: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(s)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllPromotionsSearch(s: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(s)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllPromotionsPositionsHall(s: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(s)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds priceLadderId to the first placeholder, so s must contain exactly one parameter for
     * it.
     */
    private fun deleteAllPromotionsKucByPriceLadderId(
      s: String,
      priceLadderId: String,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(s)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, priceLadderId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllPromotionsPriceByPriceLadderId(
      s: String,
      priceLadderId: String,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(s)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, priceLadderId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllPromotionsPositionsDelivery(s: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(s)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllPromotionsPackageByPriceLadderId(
      s: String,
      priceLadderId: String,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(s)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, priceLadderId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds each id in list order to placeholders 1..n, so s must already hold exactly
     * relationIds.size placeholders; no batching here, so more than 999 ids would exceed the
     * default parameter limit.
     */
    private fun deletePromotionsDeliveryByIds(
      s: String,
      relationIds: List<String>,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(s)
      try {
        var _argIndex: Int = 1
        for (_item: String in relationIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Runs only after every id is bound; a placeholder left unbound would be treated as NULL
        // by SQLite.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deletePromotionsConditionsHallByIds(
      s: String,
      relationIds: List<String>,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(s)
      try {
        var _argIndex: Int = 1
        for (_item: String in relationIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deletePromotionsConditionsDeliveryByIds(
      s: String,
      relationIds: List<String>,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(s)
      try {
        var _argIndex: Int = 1
        for (_item: String in relationIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Binds productId to the first placeholder; s must contain exactly one parameter.
     */
    private fun deletePriceLadderResponseByProductId(
      s: String,
      productId: String,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(s)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, productId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }
}
