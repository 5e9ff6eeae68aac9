package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.offer.OfferPriceLadderResponse
import pl.lanrator.data.offer.OfferPriceLadderResponseWithPromotionPricePackageAndKuc
import pl.lanrator.data.offer.PackageTargetType
import pl.lanrator.data.offer.PriceLadderHeader
import pl.lanrator.data.offer.PromotionPackage
import pl.lanrator.data.offer.PromotionPrice
import pl.lanrator.data.promotions.allPromotions.AllPromotionType
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditions
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItem
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositions
import pl.lanrator.data.promotions.allPromotions.ItemWithConditionsAndPositions
import pl.lanrator.data.promotions.details.PromotionPacketType
import pl.lanrator.data.promotions.modal.PromotionModalKuc

// Private helpers that run prepared statements and read promotion rows, price ladders and their
// related entries.
@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST",
)
public class AllPromotionsDao_Impl : AllPromotionsDao {
  /**
   * Returns the first column of the first row as a Long; both an empty result and a SQL NULL in
   * that column give null, so callers cannot tell them apart.
   */
  private fun getLowestDateFrom(_sql: String, _connection: SQLiteConnection): Long? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _result: Long?
      if (_stmt.step()) {
        val _tmp: Long?
        if (_stmt.isNull(0)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(0)
        }
        _result = _tmp
      } else {
        _result = null
      }
      // The statement is closed in finally so it is released even when stepping or reading throws.
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun getOfferPriceLadderResponseWithPromotions(
    _sql: String,
    priceRefId: String,
    _connection: SQLiteConnection,
  ): OfferPriceLadderResponseWithPromotionPricePackageAndKuc? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Placeholders are numbered from 1, so the single bound argument goes to index 1.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, priceRefId)
      // Column indexes are looked up by name once, before stepping, and throw at once if the query
      // does not return a column the mapping needs.
      val _cursorIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _cursorIndexOfNetPrice: Int = getColumnIndexOrThrow(_stmt, "netPrice")
      val _cursorIndexOfGrossPrice: Int = getColumnIndexOrThrow(_stmt, "grossPrice")
      val _collectionPromotionPrices: ArrayMap<String, MutableList<PromotionPrice>> =
          ArrayMap<String, MutableList<PromotionPrice>>()
      val _collectionPromotionPackages: ArrayMap<String, MutableList<PromotionPackage>> =
          ArrayMap<String, MutableList<PromotionPackage>>()
      val _collectionKucPriceLadder: ArrayMap<String, MutableList<PromotionModalKuc>> =
          ArrayMap<String, MutableList<PromotionModalKuc>>()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_cursorIndexOfProductId)
        if (!_collectionPromotionPrices.containsKey(_tmpKey)) {
          _collectionPromotionPrices.put(_tmpKey, mutableListOf())
        }
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_cursorIndexOfProductId)
        if (!_collectionPromotionPackages.containsKey(_tmpKey_1)) {
          _collectionPromotionPackages.put(_tmpKey_1, mutableListOf())
        }
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_cursorIndexOfProductId)
        if (!_collectionKucPriceLadder.containsKey(_tmpKey_2)) {
          _collectionKucPriceLadder.put(_tmpKey_2, mutableListOf())
        }
      }
      // The first pass only collects productId keys so each relation map has an entry, even an
      // empty list, for every row; reset() rewinds the same statement so the second pass can read
      // the row again without preparing it twice.
      _stmt.reset()
      // The three relation fetches must run after the key pass and before the row is read, because
      // getValue below throws if a productId has no entry in its map.
      __fetchRelationshipPromotionPriceAsplFendedex360DataOfferPromotionPrice(_connection,
          _collectionPromotionPrices)
      __fetchRelationshipPromotionPackageAsplFendedex360DataOfferPromotionPackage(_connection,
          _collectionPromotionPackages)
      __fetchRelationshipPromotionModalKucAsplFendedex360DataPromotionsModalPromotionModalKuc(_connection,
          _collectionKucPriceLadder)
      val _result: OfferPriceLadderResponseWithPromotionPricePackageAndKuc?
      if (_stmt.step()) {
        val _tmpPriceLadderHeader: PriceLadderHeader?
        if (_stmt.isNull(_cursorIndexOfNetPrice) && _stmt.isNull(_cursorIndexOfGrossPrice)) {
          _tmpPriceLadderHeader = null
        } else {
          val _tmpNetPrice: Double?
          if (_stmt.isNull(_cursorIndexOfNetPrice)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(_cursorIndexOfNetPrice)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(_cursorIndexOfGrossPrice)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(_cursorIndexOfGrossPrice)
          }
          _tmpPriceLadderHeader = PriceLadderHeader(_tmpNetPrice, _tmpGrossPrice)
        }
        val _tmpOfferPriceLadderResponse: OfferPriceLadderResponse = OfferPriceLadderResponse()
        val _tmpProductId: String
        _tmpProductId = _stmt.getText(_cursorIndexOfProductId)
        _tmpOfferPriceLadderResponse.productId = _tmpProductId
        _tmpOfferPriceLadderResponse.priceLadderHeader = _tmpPriceLadderHeader
        val _tmpPromotionPricesCollection: MutableList<PromotionPrice>
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_cursorIndexOfProductId)
        // getValue cannot fail here: the first pass put a list under every productId the statement
        // returns, so a product with no promotion prices gets an empty list, not null.
        _tmpPromotionPricesCollection = _collectionPromotionPrices.getValue(_tmpKey_3)
        val _tmpPromotionPackagesCollection: MutableList<PromotionPackage>
        val _tmpKey_4: String
        _tmpKey_4 = _stmt.getText(_cursorIndexOfProductId)
        _tmpPromotionPackagesCollection = _collectionPromotionPackages.getValue(_tmpKey_4)
        val _tmpPromotionModalKucCollection: MutableList<PromotionModalKuc>
        val _tmpKey_5: String
        _tmpKey_5 = _stmt.getText(_cursorIndexOfProductId)
        _tmpPromotionModalKucCollection = _collectionKucPriceLadder.getValue(_tmpKey_5)
        _result = OfferPriceLadderResponseWithPromotionPricePackageAndKuc(_tmpOfferPriceLadderResponse,
            _tmpPromotionPricesCollection, _tmpPromotionPackagesCollection,
            _tmpPromotionModalKucCollection)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps every returned row to an AllPromotionsItem in result order; an empty result gives an
   * empty list, never null.
   */
  private fun getOfflinePromotions(_sql: String, _connection: SQLiteConnection): List<AllPromotionsItem> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
      val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
      val _columnIndexOfPromotionType: Int = getColumnIndexOrThrow(_stmt, "promotionType")
      val _columnIndexOfPackageTargetType: Int = getColumnIndexOrThrow(_stmt, "packageTargetType")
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
      val _result: MutableList<AllPromotionsItem> = mutableListOf()
      while (_stmt.step()) {
        val _item: AllPromotionsItem
        val _tmpId: String
        // id is read without a null check, so the query must never return NULL in that column.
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
          // Enum columns are converted only when not NULL; a NULL stays a null enum instead of
          // being passed to the converter.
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
          _tmpPromotionType =
              __PromotionPacketType_stringToEnum(_stmt.getText(_columnIndexOfPromotionType))
        }
        val _tmpPackageTargetType: PackageTargetType?
        if (_stmt.isNull(_columnIndexOfPackageTargetType)) {
          _tmpPackageTargetType = null
        } else {
          _tmpPackageTargetType =
              __PackageTargetType_stringToEnum(_stmt.getText(_columnIndexOfPackageTargetType))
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
        val _tmpIsFullPack: Boolean?
        _tmpIsFullPack = if (_stmt.isNull(_columnIndexOfIsFullPack)) null else _stmt.getLong(_columnIndexOfIsFullPack).toInt() != 0
        val _tmpMaxPackages: Int?
        if (_stmt.isNull(_columnIndexOfMaxPackages)) {
          _tmpMaxPackages = null
        } else {
          // The stored 64-bit value is narrowed with toInt(), so a value above Int range wraps
          // instead of failing; 4294967297 would read as 1.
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
        _tmpIsGratisPlus = if (_stmt.isNull(_columnIndexOfIsGratisPlus)) null else _stmt.getLong(_columnIndexOfIsGratisPlus).toInt() != 0
        val _tmpAllUnitsUniform: Boolean?
        _tmpAllUnitsUniform = if (_stmt.isNull(_columnIndexOfAllUnitsUniform)) null else _stmt.getLong(_columnIndexOfAllUnitsUniform).toInt() != 0
        val _tmpHasAnyProductInStock: Boolean?
        _tmpHasAnyProductInStock = if (_stmt.isNull(_columnIndexOfHasAnyProductInStock)) null else _stmt.getLong(_columnIndexOfHasAnyProductInStock).toInt() != 0
        val _tmpIsCollectivePackaging: Boolean?
        _tmpIsCollectivePackaging = if (_stmt.isNull(_columnIndexOfIsCollectivePackaging)) null else _stmt.getLong(_columnIndexOfIsCollectivePackaging).toInt() != 0
        // The constructor takes the max quantity pair before the max packages pair, which is the
        // reverse of the order the columns are read in; keep the argument order when editing.
        _item =
            AllPromotionsItem(_tmpId,_tmpName,_tmpType,_tmpDescription,_tmpDateFrom,_tmpDateTo,_tmpPromotionType,_tmpPackageTargetType,_tmpPackageTargetQuantity,_tmpPackageTargetValue,_tmpUnitOfMeasure,_tmpIsFullPack,_tmpMaxQuantity,_tmpMaxQuantityUse,_tmpMaxPackages,_tmpMaxPackagesUsed,_tmpIsGratisPlus,_tmpAllUnitsUniform,_tmpHasAnyProductInStock,_tmpIsCollectivePackaging)
        val _tmpSearchText: String?
        if (_stmt.isNull(_columnIndexOfSearchText)) {
          _tmpSearchText = null
        } else {
          _tmpSearchText = _stmt.getText(_columnIndexOfSearchText)
        }
        // searchText and searchDigits are not constructor arguments and are set on the item after
        // it is built.
        _item.searchText = _tmpSearchText
        val _tmpSearchDigits: String?
        if (_stmt.isNull(_columnIndexOfSearchDigits)) {
          _tmpSearchDigits = null
        } else {
          _tmpSearchDigits = _stmt.getText(_columnIndexOfSearchDigits)
        }
        _item.searchDigits = _tmpSearchDigits
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads one promotion by id together with its conditions and positions; the id is bound as the
   * single query argument.
   */
  private fun getPromotionById(
    _sql: String,
    id: String,
    _connection: SQLiteConnection,
  ): ItemWithConditionsAndPositions? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _cursorIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
      val _cursorIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
      val _cursorIndexOfPromotionType: Int = getColumnIndexOrThrow(_stmt, "promotionType")
      val _cursorIndexOfPackageTargetType: Int = getColumnIndexOrThrow(_stmt, "packageTargetType")
      val _cursorIndexOfPackageTargetQuantity: Int = getColumnIndexOrThrow(_stmt,
          "packageTargetQuantity")
      val _cursorIndexOfPackageTargetValue: Int = getColumnIndexOrThrow(_stmt,
          "packageTargetValue")
      val _cursorIndexOfUnitOfMeasure: Int = getColumnIndexOrThrow(_stmt, "unitOfMeasure")
      val _cursorIndexOfIsFullPack: Int = getColumnIndexOrThrow(_stmt, "isFullPack")
      val _cursorIndexOfMaxPackages: Int = getColumnIndexOrThrow(_stmt, "maxPackages")
      val _cursorIndexOfMaxPackagesUsed: Int = getColumnIndexOrThrow(_stmt, "maxPackagesUsed")
      val _cursorIndexOfMaxQuantity: Int = getColumnIndexOrThrow(_stmt, "maxQuantity")
      val _cursorIndexOfMaxQuantityUse: Int = getColumnIndexOrThrow(_stmt, "maxQuantityUse")
      val _cursorIndexOfIsGratisPlus: Int = getColumnIndexOrThrow(_stmt, "isGratisPlus")
      val _cursorIndexOfAllUnitsUniform: Int = getColumnIndexOrThrow(_stmt, "allUnitsUniform")
      val _cursorIndexOfIsCollectivePackaging: Int = getColumnIndexOrThrow(_stmt,
          "isCollectivePackaging")
      val _cursorIndexOfSearchText: Int = getColumnIndexOrThrow(_stmt, "searchText")
      val _cursorIndexOfSearchDigits: Int = getColumnIndexOrThrow(_stmt, "searchDigits")
      val _cursorIndexOfHasAnyProductInStock: Int = getColumnIndexOrThrow(_stmt,
          "hasAnyProductInStock")
      val _collectionAllPromotionsConditions: ArrayMap<String, MutableList<AllPromotionsConditions>>
          = ArrayMap<String, MutableList<AllPromotionsConditions>>()
      val _collectionAllPromotionsPositions: ArrayMap<String, MutableList<AllPromotionsPositions>>
          = ArrayMap<String, MutableList<AllPromotionsPositions>>()
      // A promotion id repeated over several rows is added to each map only once, thanks to the
      // containsKey check.
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_cursorIndexOfId)
        if (!_collectionAllPromotionsConditions.containsKey(_tmpKey)) {
          _collectionAllPromotionsConditions.put(_tmpKey, mutableListOf())
        }
        val _tmpKey_1: String
        _tmpKey_1 = _stmt.getText(_cursorIndexOfId)
        if (!_collectionAllPromotionsPositions.containsKey(_tmpKey_1)) {
          _collectionAllPromotionsPositions.put(_tmpKey_1, mutableListOf())
        }
      }
      // Same two-pass shape as the price ladder read: keys are gathered first, the statement is
      // rewound, and the related conditions and positions are loaded before the row is turned into
      // an item.
      _stmt.reset()
      // Both maps must be filled before the second step(), since the item built below takes its
      // lists straight from them with getValue.
      __fetchRelationshipAllPromotionsConditionsAsplFendedex360DataPromotionsAllPromotionsAllPromotionsConditions(_connection,
          _collectionAllPromotionsConditions)
      __fetchRelationshipAllPromotionsPositionsAsplFendedex360DataPromotionsAllPromotionsAllPromotionsPositions(_connection,
          _collectionAllPromotionsPositions)
      val _result: ItemWithConditionsAndPositions?
      if (_stmt.step()) {
        val promotionsItem: AllPromotionsItem
        val _tmpId_1: String
        _tmpId_1 = _stmt.getText(_cursorIndexOfId)
        val _tmpName: String?
        if (_stmt.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _stmt.getText(_cursorIndexOfName)
        }
        val _tmpType: AllPromotionType?
        if (_stmt.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          _tmpType = __AllPromotionType_stringToEnum(_stmt.getText(_cursorIndexOfType))
        }
        val _tmpDescription: String?
        if (_stmt.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
        }
        val _tmpDateFrom: Long?
        if (_stmt.isNull(_cursorIndexOfDateFrom)) {
          _tmpDateFrom = null
        } else {
          _tmpDateFrom = _stmt.getLong(_cursorIndexOfDateFrom)
        }
        val _tmpDateTo: Long?
        if (_stmt.isNull(_cursorIndexOfDateTo)) {
          _tmpDateTo = null
        } else {
          _tmpDateTo = _stmt.getLong(_cursorIndexOfDateTo)
        }
        val _tmpPromotionType: PromotionPacketType?
        if (_stmt.isNull(_cursorIndexOfPromotionType)) {
          _tmpPromotionType = null
        } else {
          _tmpPromotionType =
              __PromotionPacketType_stringToEnum(_stmt.getText(_cursorIndexOfPromotionType))
        }
        val _tmpPackageTargetType: PackageTargetType?
        if (_stmt.isNull(_cursorIndexOfPackageTargetType)) {
          _tmpPackageTargetType = null
        } else {
          _tmpPackageTargetType =
              __PackageTargetType_stringToEnum(_stmt.getText(_cursorIndexOfPackageTargetType))
        }
        val _tmpPackageTargetQuantity: Double?
        if (_stmt.isNull(_cursorIndexOfPackageTargetQuantity)) {
          _tmpPackageTargetQuantity = null
        } else {
          _tmpPackageTargetQuantity = _stmt.getDouble(_cursorIndexOfPackageTargetQuantity)
        }
        val _tmpPackageTargetValue: Double?
        if (_stmt.isNull(_cursorIndexOfPackageTargetValue)) {
          _tmpPackageTargetValue = null
        } else {
          _tmpPackageTargetValue = _stmt.getDouble(_cursorIndexOfPackageTargetValue)
        }
        val _tmpUnitOfMeasure: String?
        if (_stmt.isNull(_cursorIndexOfUnitOfMeasure)) {
          _tmpUnitOfMeasure = null
        } else {
          _tmpUnitOfMeasure = _stmt.getText(_cursorIndexOfUnitOfMeasure)
        }
        val _tmpIsFullPack: Boolean?
        _tmpIsFullPack = if (_stmt.isNull(_cursorIndexOfIsFullPack)) null else _stmt.getLong(_cursorIndexOfIsFullPack).toInt() != 0
        val _tmpMaxPackages: Int?
        if (_stmt.isNull(_cursorIndexOfMaxPackages)) {
          _tmpMaxPackages = null
        } else {
          _tmpMaxPackages = _stmt.getLong(_cursorIndexOfMaxPackages).toInt()
        }
        val _tmpMaxPackagesUsed: Int?
        if (_stmt.isNull(_cursorIndexOfMaxPackagesUsed)) {
          _tmpMaxPackagesUsed = null
        } else {
          _tmpMaxPackagesUsed = _stmt.getLong(_cursorIndexOfMaxPackagesUsed).toInt()
        }
        val _tmpMaxQuantity: Double?
        if (_stmt.isNull(_cursorIndexOfMaxQuantity)) {
          _tmpMaxQuantity = null
        } else {
          _tmpMaxQuantity = _stmt.getDouble(_cursorIndexOfMaxQuantity)
        }
        val _tmpMaxQuantityUse: Double?
        if (_stmt.isNull(_cursorIndexOfMaxQuantityUse)) {
          _tmpMaxQuantityUse = null
        } else {
          _tmpMaxQuantityUse = _stmt.getDouble(_cursorIndexOfMaxQuantityUse)
        }
        val _tmpIsGratisPlus: Boolean?
        _tmpIsGratisPlus = if (_stmt.isNull(_cursorIndexOfIsGratisPlus)) null else _stmt.getLong(_cursorIndexOfIsGratisPlus).toInt() != 0
        val _tmpAllUnitsUniform: Boolean?
        _tmpAllUnitsUniform = if (_stmt.isNull(_cursorIndexOfAllUnitsUniform)) null else _stmt.getLong(_cursorIndexOfAllUnitsUniform).toInt() != 0
        val _tmpHasAnyProductInStock: Boolean?
        _tmpHasAnyProductInStock = if (_stmt.isNull(_cursorIndexOfHasAnyProductInStock)) null else _stmt.getLong(_cursorIndexOfHasAnyProductInStock).toInt() != 0
        val _tmpIsCollectivePackaging: Boolean?
        _tmpIsCollectivePackaging = if (_stmt.isNull(_cursorIndexOfIsCollectivePackaging)) null else _stmt.getLong(_cursorIndexOfIsCollectivePackaging).toInt() != 0
        promotionsItem =
            AllPromotionsItem(_tmpId_1,_tmpName,_tmpType,_tmpDescription,_tmpDateFrom,_tmpDateTo,_tmpPromotionType,_tmpPackageTargetType,_tmpPackageTargetQuantity,_tmpPackageTargetValue,_tmpUnitOfMeasure,_tmpIsFullPack,_tmpMaxQuantity,_tmpMaxQuantityUse,_tmpMaxPackages,_tmpMaxPackagesUsed,_tmpIsGratisPlus,_tmpAllUnitsUniform,_tmpHasAnyProductInStock,_tmpIsCollectivePackaging)
        val _tmpSearchText: String?
        if (_stmt.isNull(_cursorIndexOfSearchText)) {
          _tmpSearchText = null
        } else {
          _tmpSearchText = _stmt.getText(_cursorIndexOfSearchText)
        }
        promotionsItem.searchText = _tmpSearchText
        val _tmpSearchDigits: String?
        if (_stmt.isNull(_cursorIndexOfSearchDigits)) {
          _tmpSearchDigits = null
        } else {
          _tmpSearchDigits = _stmt.getText(_cursorIndexOfSearchDigits)
        }
        promotionsItem.searchDigits = _tmpSearchDigits
        val _tmpConditionsCollection: MutableList<AllPromotionsConditions>
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_cursorIndexOfId)
        // The key pass put a list under every id, so a promotion with no conditions or positions
        // gets empty lists rather than throwing.
        _tmpConditionsCollection = _collectionAllPromotionsConditions.getValue(_tmpKey_2)
        val _tmpPositionsCollection: MutableList<AllPromotionsPositions>
        val _tmpKey_3: String
        _tmpKey_3 = _stmt.getText(_cursorIndexOfId)
        _tmpPositionsCollection = _collectionAllPromotionsPositions.getValue(_tmpKey_3)
        _result =
            ItemWithConditionsAndPositions(promotionsItem,_tmpConditionsCollection,_tmpPositionsCollection)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
