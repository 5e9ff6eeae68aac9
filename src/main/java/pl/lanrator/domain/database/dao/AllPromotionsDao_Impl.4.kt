package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.offer.PackageTargetType
import pl.lanrator.data.offer.PromotionType
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.promotions.allPromotions.AllPromotionType
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditions
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItem
import pl.lanrator.data.promotions.details.PromotionPacketType

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class AllPromotionsDao_Impl : AllPromotionsDao {

  /**
   * The match is exact and case-sensitive. Any stored name not listed here, including an enum
   * constant added later, throws IllegalArgumentException when read.
   */
  private fun __PromotionPacketType_stringToEnum(_value: String): PromotionPacketType = when (_value) {
    "PACKET_PROMO_2_1" -> PromotionPacketType.PACKET_PROMO_2_1
    "PACKET_PROMO_2_2" -> PromotionPacketType.PACKET_PROMO_2_2
    "PACKET_PROMO_2_3" -> PromotionPacketType.PACKET_PROMO_2_3
    "PACKET_PROMO_2_4" -> PromotionPacketType.PACKET_PROMO_2_4
    "PACKET_PROMO_2_5" -> PromotionPacketType.PACKET_PROMO_2_5
    "PACKET_PROMO_2_6" -> PromotionPacketType.PACKET_PROMO_2_6
    "PACKET_PROMO_2_11" -> PromotionPacketType.PACKET_PROMO_2_11
    "PACKET_PROMO_2_12" -> PromotionPacketType.PACKET_PROMO_2_12
    "PACKET_PROMO_2_13" -> PromotionPacketType.PACKET_PROMO_2_13
    "PACKET_PROMO_2_14" -> PromotionPacketType.PACKET_PROMO_2_14
    "PACKET_PROMO_2_17" -> PromotionPacketType.PACKET_PROMO_2_17
    "PACKET_PROMO_1_1" -> PromotionPacketType.PACKET_PROMO_1_1
    "PACKET_PROMO_1_2" -> PromotionPacketType.PACKET_PROMO_1_2
    "PACKET_PROMO_1_3" -> PromotionPacketType.PACKET_PROMO_1_3
    "PACKET_PROMO_1_4" -> PromotionPacketType.PACKET_PROMO_1_4
    "PACKET_PROMO_1_5" -> PromotionPacketType.PACKET_PROMO_1_5
    "PACKET_PROMO_1_6" -> PromotionPacketType.PACKET_PROMO_1_6
    "PACKET_PROMO_1_7" -> PromotionPacketType.PACKET_PROMO_1_7
    "PACKET_PROMO_1_8" -> PromotionPacketType.PACKET_PROMO_1_8
    "PACKET_PROMO_3_1" -> PromotionPacketType.PACKET_PROMO_3_1
    "PACKET_PROMO_3_2" -> PromotionPacketType.PACKET_PROMO_3_2
    "PACKET_PROMO_3_3" -> PromotionPacketType.PACKET_PROMO_3_3
    "PACKET_PROMO_3_4" -> PromotionPacketType.PACKET_PROMO_3_4
    "PACKET_PROMO_3_7" -> PromotionPacketType.PACKET_PROMO_3_7
    "PACKET_PROMO_3_9" -> PromotionPacketType.PACKET_PROMO_3_9
    "PACKET_PROMO_3_10" -> PromotionPacketType.PACKET_PROMO_3_10
    "PACKET_PROMO_3_11" -> PromotionPacketType.PACKET_PROMO_3_11
    "PACKET_PROMO_3_12" -> PromotionPacketType.PACKET_PROMO_3_12
    "PACKET_PROMO_3_13" -> PromotionPacketType.PACKET_PROMO_3_13
    "PACKET_PROMO_3_14" -> PromotionPacketType.PACKET_PROMO_3_14
    "PACKET_PROMO_3_16" -> PromotionPacketType.PACKET_PROMO_3_16
    "PACKET_PROMO_3_19" -> PromotionPacketType.PACKET_PROMO_3_19
    "PACKET_PROMO_3_26" -> PromotionPacketType.PACKET_PROMO_3_26
    "PACKET_PROMO_3_33" -> PromotionPacketType.PACKET_PROMO_3_33
    "PACKET_PROMO_3_34" -> PromotionPacketType.PACKET_PROMO_3_34
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The match has no else branch, so adding a PromotionType constant stops this from compiling
   * until a string is given for it.
   */
  private fun __PromotionType_enumToString(_value: PromotionType): String = when (_value) {
    PromotionType.Invalid -> "Invalid"
    PromotionType.PriceUnconditional -> "PriceUnconditional"
    PromotionType.DiscountUnconditional -> "DiscountUnconditional"
    PromotionType.PackageUnifiedWithGratis -> "PackageUnifiedWithGratis"
    PromotionType.PackageUnifiedWithoutGratis -> "PackageUnifiedWithoutGratis"
    PromotionType.PackageMixWithGratis -> "PackageMixWithGratis"
    PromotionType.PackageMixWithoutGratis -> "PackageMixWithoutGratis"
  }

  /**
   * This must stay the inverse of the enumToString mapping above, or values written to the
   * database will not read back.
   */
  private fun __PromotionType_stringToEnum(_value: String): PromotionType = when (_value) {
    "Invalid" -> PromotionType.Invalid
    "PriceUnconditional" -> PromotionType.PriceUnconditional
    "DiscountUnconditional" -> PromotionType.DiscountUnconditional
    "PackageUnifiedWithGratis" -> PromotionType.PackageUnifiedWithGratis
    "PackageUnifiedWithoutGratis" -> PromotionType.PackageUnifiedWithoutGratis
    "PackageMixWithGratis" -> PromotionType.PackageMixWithGratis
    "PackageMixWithoutGratis" -> PromotionType.PackageMixWithoutGratis
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * The stored text is the constant name. Renaming a constant changes what gets written and breaks
   * reading of rows that already exist.
   */
  private fun __SalesChannelType_enumToString(_value: SalesChannelType): String = when (_value)
      {
    SalesChannelType.INVALID -> "INVALID"
    SalesChannelType.DELIVERY -> "DELIVERY"
    SalesChannelType.HALL -> "HALL"
    SalesChannelType.PICKUP -> "PICKUP"
  }

  /**
   * An unrecognised value throws instead of mapping to INVALID.
   */
  private fun __SalesChannelType_stringToEnum(_value: String): SalesChannelType = when (_value) {
    "INVALID" -> SalesChannelType.INVALID
    "DELIVERY" -> SalesChannelType.DELIVERY
    "HALL" -> SalesChannelType.HALL
    "PICKUP" -> SalesChannelType.PICKUP
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Columns are looked up by name because the query feeding this statement may select only some of
   * them. Except for id, a missing column and a NULL value both give null; a missing id column
   * raises an error.
   */
  private fun __entityStatementConverter_plFendedex360DataPromotionsAllPromotionsAllPromotionsItem(statement: SQLiteStatement): AllPromotionsItem {
    val _columnIndexOfId: Int = getColumnIndex(statement, "id")
    val _columnIndexOfTitle: Int = getColumnIndex(statement, "name")
    // The column is named "type" but it fills the productBoundType field, while "promotionType"
    // below feeds the packet type. The field names and column names differ on purpose, so each
    // needs the other when renamed.
    val _columnIndexOfProductBoundType: Int = getColumnIndex(statement, "type")
    val _columnIndexOfDescription: Int = getColumnIndex(statement, "description")
    val _columnIndexOfDateFrom: Int = getColumnIndex(statement, "dateFrom")
    val _columnIndexOfDateTo: Int = getColumnIndex(statement, "dateTo")
    val _columnIndexOfPromotionType: Int = getColumnIndex(statement, "promotionType")
    val _columnIndexOfTargetType: Int = getColumnIndex(statement, "packageTargetType")
    val _columnIndexOfTargetQuantity: Int = getColumnIndex(statement, "packageTargetQuantity")
    val _columnIndexOfTargetAmount: Int = getColumnIndex(statement, "packageTargetValue")
    val _columnIndexOfUnitOfMeasure: Int = getColumnIndex(statement, "unitOfMeasure")
    // The isFullPack column is read into the IsFullPack field, even though the index variable is
    // named PacketType.
    val _columnIndexOfPacketType: Int = getColumnIndex(statement, "isFullPack")
    val _columnIndexOfMaxPackages: Int = getColumnIndex(statement, "maxPackages")
    val _columnIndexOfMaxPackagesUsed: Int = getColumnIndex(statement, "maxPackagesUsed")
    val _columnIndexOfAvailableQuantity: Int = getColumnIndex(statement, "maxQuantity")
    val _columnIndexOfMaxQuantityUse: Int = getColumnIndex(statement, "maxQuantityUse")
    val _columnIndexOfIsGratisPlus: Int = getColumnIndex(statement, "isGratisPlus")
    val _columnIndexOfAllUnitsUniform: Int = getColumnIndex(statement, "allUnitsUniform")
    val _columnIndexOfCollectivePackaging: Int = getColumnIndex(statement, "isCollectivePackaging")
    val _columnIndexOfSearchText: Int = getColumnIndex(statement, "searchText")
    val _columnIndexOfSearchDigits: Int = getColumnIndex(statement, "searchDigits")
    val _columnIndexOfHasAnyProductInStock: Int = getColumnIndex(statement, "hasAnyProductInStock")
    // Only the column's absence is checked here; a NULL value in a present id column is not caught
    // by this test.
    if (_columnIndexOfId == -1) {
      error("Missing value for a NON-NULL column 'id', found NULL value instead.")
    }
    val _tmpId: String
    _tmpId = statement.getText(_columnIndexOfId)
    val _tmpTitle: String?
    if (_columnIndexOfTitle == -1) {
      _tmpTitle = null
    } else {
      if (statement.isNull(_columnIndexOfTitle)) {
        _tmpTitle = null
      } else {
        _tmpTitle = statement.getText(_columnIndexOfTitle)
      }
    }
    val _tmpProductBoundType: AllPromotionType?
    if (_columnIndexOfProductBoundType == -1) {
      _tmpProductBoundType = null
    } else {
      if (statement.isNull(_columnIndexOfProductBoundType)) {
        _tmpProductBoundType = null
      } else {
        _tmpProductBoundType =
            __AllPromotionType_stringToEnum(statement.getText(_columnIndexOfProductBoundType))
      }
    }
    val _tmpDescription: String?
    if (_columnIndexOfDescription == -1) {
      _tmpDescription = null
    } else {
      if (statement.isNull(_columnIndexOfDescription)) {
        _tmpDescription = null
      } else {
        _tmpDescription = statement.getText(_columnIndexOfDescription)
      }
    }
    val _tmpDateFrom: Long?
    if (_columnIndexOfDateFrom == -1) {
      _tmpDateFrom = null
    } else {
      if (statement.isNull(_columnIndexOfDateFrom)) {
        _tmpDateFrom = null
      } else {
        _tmpDateFrom = statement.getLong(_columnIndexOfDateFrom)
      }
    }
    val _tmpDateTo: Long?
    if (_columnIndexOfDateTo == -1) {
      _tmpDateTo = null
    } else {
      if (statement.isNull(_columnIndexOfDateTo)) {
        _tmpDateTo = null
      } else {
        _tmpDateTo = statement.getLong(_columnIndexOfDateTo)
      }
    }
    // The promotionType column holds PromotionPacketType names, so an unknown stored string makes
    // the converter throw instead of yielding null.
    val _tmpPacketType: PromotionPacketType?
    if (_columnIndexOfPromotionType == -1) {
      _tmpPacketType = null
    } else {
      if (statement.isNull(_columnIndexOfPromotionType)) {
        _tmpPacketType = null
      } else {
        _tmpPacketType =
            __PromotionPacketType_stringToEnum(statement.getText(_columnIndexOfPromotionType))
      }
    }
    val _tmpTargetType: PackageTargetType?
    if (_columnIndexOfTargetType == -1) {
      _tmpTargetType = null
    } else {
      if (statement.isNull(_columnIndexOfTargetType)) {
        _tmpTargetType = null
      } else {
        _tmpTargetType =
            __PackageTargetType_stringToEnum(statement.getText(_columnIndexOfTargetType))
      }
    }
    val _tmpTargetQuantity: Double?
    if (_columnIndexOfTargetQuantity == -1) {
      _tmpTargetQuantity = null
    } else {
      if (statement.isNull(_columnIndexOfTargetQuantity)) {
        _tmpTargetQuantity = null
      } else {
        _tmpTargetQuantity = statement.getDouble(_columnIndexOfTargetQuantity)
      }
    }
    val _tmpTargetAmount: Double?
    if (_columnIndexOfTargetAmount == -1) {
      _tmpTargetAmount = null
    } else {
      if (statement.isNull(_columnIndexOfTargetAmount)) {
        _tmpTargetAmount = null
      } else {
        _tmpTargetAmount = statement.getDouble(_columnIndexOfTargetAmount)
      }
    }
    val _tmpUnitOfMeasure: String?
    if (_columnIndexOfUnitOfMeasure == -1) {
      _tmpUnitOfMeasure = null
    } else {
      if (statement.isNull(_columnIndexOfUnitOfMeasure)) {
        _tmpUnitOfMeasure = null
      } else {
        _tmpUnitOfMeasure = statement.getText(_columnIndexOfUnitOfMeasure)
      }
    }
    val _tmpIsFullPack: Boolean?
    if (_columnIndexOfPacketType == -1) {
      _tmpIsFullPack = null
    } else {
      val _tmp: Int?
      if (statement.isNull(_columnIndexOfPacketType)) {
        _tmp = null
      } else {
        _tmp = statement.getLong(_columnIndexOfPacketType).toInt()
      }
      // Booleans are stored as integers; any non-zero value reads as true, and NULL stays null
      // instead of turning into false.
      _tmpIsFullPack = _tmp?.let { it != 0 }
    }
    val _tmpMaxPackages: Int?
    if (_columnIndexOfMaxPackages == -1) {
      _tmpMaxPackages = null
    } else {
      if (statement.isNull(_columnIndexOfMaxPackages)) {
        _tmpMaxPackages = null
      } else {
        // The stored value is read as a Long and narrowed to Int, so values outside the Int range
        // wrap around.
        _tmpMaxPackages = statement.getLong(_columnIndexOfMaxPackages).toInt()
      }
    }
    val _tmpMaxPackagesUse: Int?
    if (_columnIndexOfMaxPackagesUsed == -1) {
      _tmpMaxPackagesUse = null
    } else {
      if (statement.isNull(_columnIndexOfMaxPackagesUsed)) {
        _tmpMaxPackagesUse = null
      } else {
        _tmpMaxPackagesUse = statement.getLong(_columnIndexOfMaxPackagesUsed).toInt()
      }
    }
    val _tmpAvailableQuantity: Double?
    if (_columnIndexOfAvailableQuantity == -1) {
      _tmpAvailableQuantity = null
    } else {
      if (statement.isNull(_columnIndexOfAvailableQuantity)) {
        _tmpAvailableQuantity = null
      } else {
        _tmpAvailableQuantity = statement.getDouble(_columnIndexOfAvailableQuantity)
      }
    }
    val _tmpMaxQuantityUse: Double?
    if (_columnIndexOfMaxQuantityUse == -1) {
      _tmpMaxQuantityUse = null
    } else {
      if (statement.isNull(_columnIndexOfMaxQuantityUse)) {
        _tmpMaxQuantityUse = null
      } else {
        _tmpMaxQuantityUse = statement.getDouble(_columnIndexOfMaxQuantityUse)
      }
    }
    val _tmpIsGratisPlus: Boolean?
    if (_columnIndexOfIsGratisPlus == -1) {
      _tmpIsGratisPlus = null
    } else {
      val _tmp_1: Int?
      if (statement.isNull(_columnIndexOfIsGratisPlus)) {
        _tmp_1 = null
      } else {
        _tmp_1 = statement.getLong(_columnIndexOfIsGratisPlus).toInt()
      }
      _tmpIsGratisPlus = _tmp_1?.let { it != 0 }
    }
    val _tmpAllUnitsUniform: Boolean?
    if (_columnIndexOfAllUnitsUniform == -1) {
      _tmpAllUnitsUniform = null
    } else {
      val _tmp_2: Int?
      if (statement.isNull(_columnIndexOfAllUnitsUniform)) {
        _tmp_2 = null
      } else {
        _tmp_2 = statement.getLong(_columnIndexOfAllUnitsUniform).toInt()
      }
      _tmpAllUnitsUniform = _tmp_2?.let { it != 0 }
    }
    val _tmpIsCollectivePackaging: Boolean?
    if (_columnIndexOfCollectivePackaging == -1) {
      _tmpIsCollectivePackaging = null
    } else {
      val _tmp_3: Int?
      if (statement.isNull(_columnIndexOfCollectivePackaging)) {
        _tmp_3 = null
      } else {
        _tmp_3 = statement.getLong(_columnIndexOfCollectivePackaging).toInt()
      }
      _tmpIsCollectivePackaging = _tmp_3?.let { it != 0 }
    }
    val _tmpHasAnyProductInStock: Boolean?
    if (_columnIndexOfHasAnyProductInStock == -1) {
      _tmpHasAnyProductInStock = null
    } else {
      val _tmp_4: Int?
      if (statement.isNull(_columnIndexOfHasAnyProductInStock)) {
        _tmp_4 = null
      } else {
        _tmp_4 = statement.getLong(_columnIndexOfHasAnyProductInStock).toInt()
      }
      _tmpHasAnyProductInStock = _tmp_4?.let { it != 0 }
    }
    // The argument order is positional. The constructor takes quantity and usage before
    // maxPackages, and hasAnyProductInStock before isCollectivePackaging, which differs from the
    // read order above.
    val _result = AllPromotionsItem(_tmpId,_tmpTitle,_tmpProductBoundType,_tmpDescription,_tmpDateFrom,_tmpDateTo,_tmpPacketType,_tmpTargetType,_tmpTargetQuantity,_tmpTargetAmount,_tmpUnitOfMeasure,_tmpIsFullPack,_tmpAvailableQuantity,_tmpMaxQuantityUse,_tmpMaxPackages,_tmpMaxPackagesUse,_tmpIsGratisPlus,_tmpAllUnitsUniform,_tmpHasAnyProductInStock,_tmpIsCollectivePackaging)
    // searchText and searchDigits are not constructor parameters, so they are set after
    // construction and only when the column is present. If the column is absent, whatever default
    // the constructor gives is kept.
    if (_columnIndexOfSearchText != -1) {
      if (statement.isNull(_columnIndexOfSearchText)) {
        _result.searchText = null
      } else {
        _result.searchText = statement.getText(_columnIndexOfSearchText)
      }
    }
    if (_columnIndexOfSearchDigits != -1) {
      if (statement.isNull(_columnIndexOfSearchDigits)) {
        _result.searchDigits = null
      } else {
        _result.searchDigits = statement.getText(_columnIndexOfSearchDigits)
      }
    }
    return _result
  }

  /**
   * This fills each list in the map with the AllPromotionsConditions rows whose
   * AllPromotionsConditionsPromotionId equals the list's key. The caller must pre-populate the
   * keys with empty lists.
   */
  private fun __fetchRelationshipAllPromotionsConditionsAsplFendedex360DataPromotionsAllPromotionsAllPromotionsConditions(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<AllPromotionsConditions>>) {
    val _tmpIsRelationCollectionEmpty: Boolean
    // An empty map would produce "IN ()" with no placeholders, so the query is skipped and the
    // caller's lists stay as they are.
    _tmpIsRelationCollectionEmpty = _map.isEmpty()
    if (_tmpIsRelationCollectionEmpty) {
      return
    }
    // SQLite caps bound parameters per statement (999 by default on older builds), so larger maps
    // are split into chunks and each chunk is fetched by a recursive call with its own IN list.
    if (_map.size > 999) {
      // The true flag asks for the chunked maps to be written back into this map, so the lists
      // filled per chunk end up under the original keys.
      recursiveFetchArrayMap(_map, true) {
        __fetchRelationshipAllPromotionsConditionsAsplFendedex360DataPromotionsAllPromotionsAllPromotionsConditions(_connection,
            it)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `autoIncrement`,`productId`,`packageTargetQuantity`,`packageTargetAmount`,`AllPromotionsConditionsPromotionId`,`type` FROM `AllPromotionsConditions` WHERE `AllPromotionsConditionsPromotionId` IN (")
    val _inputSize: Int = _map.size
    // One placeholder per key, matching the bind loop below; for three keys this appends "?,?,?".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameter indexes are 1-based, so binding starts at 1 and ends at the map size.
    var _argIndex: Int = 1
    for (_item in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int =
          getColumnIndex(_stmt, "AllPromotionsConditionsPromotionId")
      // Without the key column no row can be matched to a parent, so the method returns without
      // adding anything; the statement is still closed by the finally block.
      if (_itemKeyIndex == -1) {
        return
      }
      // These positions follow the column order in the SELECT text above, so reordering that
      // column list requires updating every index here.
      val _columnIndexOfAutoIncrement: Int = 0
      val _columnIndexOfProductId: Int = 1
      val _columnIndexOfPackageTargetQuantity: Int = 2
      val _columnIndexOfPackageTargetAmount: Int = 3
      val _columnIndexOfAllPromotionsConditionsPromotionId: Int = 4
      val _columnIndexOfType: Int = 5
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex)
        }
        // Rows whose key is NULL, or whose key is not in the map, are dropped rather than attached
        // to some other parent.
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<AllPromotionsConditions>? = _map.get(_tmpKey)
          if (_tmpRelation != null) {
            val _item_1: AllPromotionsConditions
            val _tmpAutoIncrement: Int
            // autoIncrement is read without a null check, so a NULL there would come back as 0;
            // the value is narrowed from Long to Int and large values would wrap.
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
            val _tmpAllPromotionsConditionsPromotionId: String?
            if (_stmt.isNull(_columnIndexOfAllPromotionsConditionsPromotionId)) {
              _tmpAllPromotionsConditionsPromotionId = null
            } else {
              _tmpAllPromotionsConditionsPromotionId =
                  _stmt.getText(_columnIndexOfAllPromotionsConditionsPromotionId)
            }
            val _tmpType: AllPromotionType?
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = __AllPromotionType_stringToEnum(_stmt.getText(_columnIndexOfType))
            }
            _item_1 = AllPromotionsConditions(_tmpAutoIncrement,_tmpProductId,_tmpPackageTargetQuantity,_tmpPackageTargetAmount,_tmpAllPromotionsConditionsPromotionId,_tmpType)
            // The list is mutated in place, so the caller sees the conditions through the same
            // list object it put into the map, in the order the rows were returned.
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      // Closing in finally releases the prepared statement on every exit path, including the early
      // return and an exception from the enum conversion.
      _stmt.close()
    }
  }
}
