package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.offer.Characteristics
import pl.lanrator.data.offer.OfferDetails
import pl.lanrator.data.offer.OfferDetailsLogisticalData
import pl.lanrator.data.offer.OfferPriceLadder
import pl.lanrator.data.offer.PimCategories
import pl.lanrator.data.offer.PriceSource
import pl.lanrator.data.offer.PromotionType
import pl.lanrator.data.offer.Type
import pl.lanrator.domain.database.converters.RoomSearchableList
import pl.lanrator.domain.database.converters.SearchableColumnConverters

/**
 * Reads Room relations for offers over a SQLiteConnection, using the injected converters to turn
 * stored EAN text back into RoomSearchableList values.
 */
class OfferDao_Impl(
  private val __searchableColumnConverters: SearchableColumnConverters,
) : OfferDao {
  /**
   * Fills each value of _map with the OfferDetails row whose productId equals the key. The caller
   * seeds the keys and reads the filled values back, so the map is both input and output. Keys
   * with no matching row keep whatever value they already had.
   */
  private fun __fetchRelationshipOfferDetailsAsplFendedex360DataOfferOfferDetails(_connection:
      SQLiteConnection, _map: ArrayMap<String, OfferDetails?>) {
    val _mapKeys: Set<String> = _map.keys
    if (_mapKeys.isEmpty()) {
      return
    }
    // Too many keys for a single statement: fetch them in smaller batches
    if (_map.size > 999) {
      // The false flag means values are single objects, not lists. Each batch is written back into
      // _map, so one call still answers for every key.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        fetchRelationshipOfferDetailsLambda273(this, _connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder = StringBuilder()
    // Column order here fixes the positional indexes read below. productId is 0, codeCn 1,
    // tradeAction 2, characteristics run 3 to 18 and logistical data 19 to 37. Adding or moving a
    // column shifts every index after it.
    _stmtBuilder.append("SELECT `productId`,`codeCn`,`tradeAction`,`characteristicsEan`,`characteristicsPackageEan`,`characteristicsManufacturerName`,`characteristicsManufacturerBrand`,`characteristicsCategory`,`characteristicsSubCategory`,`characteristicsShortExpirationDate`,`characteristicsExpirationDate`,`characteristicsCapacityOfContainer`,`characteristicsPackageType`,`characteristicsDiscount`,`characteristicsLowerAgeLimit`,`characteristicsAlcoholRules`,`characteristicsPimCategoryId1`,`characteristicsPimCategoryId2`,`characteristicsPimCategoryId3`,`logisticalDataContainerSize`,`logisticalDataMeasureUnit`,`logisticalDataCollectivePackaging`,`logisticalDataTypeOfCollectivePackaging`,`logisticalDataPalletUnit`,`logisticalDataLayerUnits`,`logisticalDataPalletPackage`,`logisticalDataLayerPackages`,`logisticalDataNetWeight`,`logisticalDataGrossWeight`,`logisticalDataPalletWeight`,`logisticalDataNetContent`,`logisticalDataGrossContent`,`logisticalDataUnitContent`,`logisticalDataDimension`,`logisticalDataRequiredShelfHeight`,`logisticalDataRequiredShelfWidth`,`logisticalDataRequiredShelfDepth`,`logisticalDataRecyclingInformation` FROM `OfferDetails` WHERE `productId` IN (")
    val _inputSize = _mapKeys.size
    // One placeholder is added per key. With 3 keys the clause ends "IN (?,?,?)", and the loop
    // below binds them as 1 to 3.
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _sql = _stmtBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    // SQLite argument indexes start at 1, not 0.
    var _argIndex = 1
    for (_item: String in _mapKeys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    // The statement is prepared and bound before this try, so a failure while binding leaves it
    // unclosed. Everything after this point closes it in the finally block.
    try {
      val _columnIndexOfProductId = getColumnIndex(_stmt, "productId")
      // A result without a productId column cannot be matched to keys, so the map is left
      // untouched.
      if (_columnIndexOfProductId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String?
        if (_stmt.isNull(_columnIndexOfProductId)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getText(_columnIndexOfProductId)
        }
        // Rows with a null productId are skipped because they cannot match any key.
        if (_tmpKey != null) {
          // Only rows whose key is already in the map are kept. The IN clause should already
          // ensure this, but the check guards against extra rows.
          if (_map.containsKey(_tmpKey)) {
            val _item_1: OfferDetails
            val _tmpProductId: String?
            if (_stmt.isNull(0)) {
              _tmpProductId = null
            } else {
              _tmpProductId = _stmt.getText(0)
            }
            val _tmpCodeCn: String?
            if (_stmt.isNull(1)) {
              _tmpCodeCn = null
            } else {
              _tmpCodeCn = _stmt.getText(1)
            }
            val _tmpTradeAction: String?
            if (_stmt.isNull(2)) {
              _tmpTradeAction = null
            } else {
              _tmpTradeAction = _stmt.getText(2)
            }
            val _tmpCharacteristics: Characteristics?
            if (_stmt.isNull(3) && _stmt.isNull(4) && _stmt.isNull(5) && _stmt.isNull(6) &&
                _stmt.isNull(7) && _stmt.isNull(8) && _stmt.isNull(9) && _stmt.isNull(10) &&
                _stmt.isNull(11) && _stmt.isNull(12) && _stmt.isNull(13) && _stmt.isNull(14) &&
                _stmt.isNull(15) && _stmt.isNull(16) && _stmt.isNull(17) && _stmt.isNull(18)) {
              _tmpCharacteristics = null
            } else {
              val _tmpEan: RoomSearchableList?
              val _tmp: String?
              if (_stmt.isNull(3)) {
                _tmp = null
              } else {
                _tmp = _stmt.getText(3)
              }
              // The converter receives null for a null column, so its handling of null decides
              // _tmpEan.
              _tmpEan = __searchableColumnConverters.restoreEans(_tmp)
              val _tmpPackageEan: RoomSearchableList?
              val _tmp_1: String?
              if (_stmt.isNull(4)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _stmt.getText(4)
              }
              _tmpPackageEan = __searchableColumnConverters.restoreEans(_tmp_1)
              val _tmpManufacturerName: String?
              if (_stmt.isNull(5)) {
                _tmpManufacturerName = null
              } else {
                _tmpManufacturerName = _stmt.getText(5)
              }
              val _tmpManufacturerBrand: String?
              if (_stmt.isNull(6)) {
                _tmpManufacturerBrand = null
              } else {
                _tmpManufacturerBrand = _stmt.getText(6)
              }
              val _tmpCategory: String?
              if (_stmt.isNull(7)) {
                _tmpCategory = null
              } else {
                _tmpCategory = _stmt.getText(7)
              }
              val _tmpSubCategory: String?
              if (_stmt.isNull(8)) {
                _tmpSubCategory = null
              } else {
                _tmpSubCategory = _stmt.getText(8)
              }
              val _tmpShortExpirationDate: String?
              if (_stmt.isNull(9)) {
                _tmpShortExpirationDate = null
              } else {
                _tmpShortExpirationDate = _stmt.getText(9)
              }
              val _tmpExpirationDate: String?
              if (_stmt.isNull(10)) {
                _tmpExpirationDate = null
              } else {
                _tmpExpirationDate = _stmt.getText(10)
              }
              val _tmpCapacityOfContainer: String?
              if (_stmt.isNull(11)) {
                _tmpCapacityOfContainer = null
              } else {
                _tmpCapacityOfContainer = _stmt.getText(11)
              }
              val _tmpPackageType: String?
              if (_stmt.isNull(12)) {
                _tmpPackageType = null
              } else {
                _tmpPackageType = _stmt.getText(12)
              }
              val _tmpDiscount: String?
              if (_stmt.isNull(13)) {
                _tmpDiscount = null
              } else {
                _tmpDiscount = _stmt.getText(13)
              }
              val _tmpLowerAgeLimit: String?
              if (_stmt.isNull(14)) {
                _tmpLowerAgeLimit = null
              } else {
                _tmpLowerAgeLimit = _stmt.getText(14)
              }
              val _tmpAlcoholRules: String?
              if (_stmt.isNull(15)) {
                _tmpAlcoholRules = null
              } else {
                _tmpAlcoholRules = _stmt.getText(15)
              }
              val _tmpPimCategories: PimCategories?
              if (_stmt.isNull(16) && _stmt.isNull(17) && _stmt.isNull(18)) {
                _tmpPimCategories = null
              } else {
                val _tmpPimCategoryId1: String?
                if (_stmt.isNull(16)) {
                  _tmpPimCategoryId1 = null
                } else {
                  _tmpPimCategoryId1 = _stmt.getText(16)
                }
                val _tmpPimCategoryId2: String?
                if (_stmt.isNull(17)) {
                  _tmpPimCategoryId2 = null
                } else {
                  _tmpPimCategoryId2 = _stmt.getText(17)
                }
                val _tmpPimCategoryId3: String?
                if (_stmt.isNull(18)) {
                  _tmpPimCategoryId3 = null
                } else {
                  _tmpPimCategoryId3 = _stmt.getText(18)
                }
                _tmpPimCategories =
                    PimCategories(_tmpPimCategoryId1,_tmpPimCategoryId2,_tmpPimCategoryId3)
              }
              _tmpCharacteristics = Characteristics(_tmpEan,_tmpPackageEan,_tmpManufacturerName,_tmpManufacturerBrand,_tmpCategory,_tmpSubCategory,_tmpPimCategories,_tmpShortExpirationDate,_tmpExpirationDate,_tmpCapacityOfContainer,_tmpPackageType,_tmpDiscount,_tmpLowerAgeLimit,_tmpAlcoholRules)
            }
            val _tmpLogisticalData: OfferDetailsLogisticalData?
            if (_stmt.isNull(19) && _stmt.isNull(20) && _stmt.isNull(21) && _stmt.isNull(22) &&
                _stmt.isNull(23) && _stmt.isNull(24) && _stmt.isNull(25) && _stmt.isNull(26) &&
                _stmt.isNull(27) && _stmt.isNull(28) && _stmt.isNull(29) && _stmt.isNull(30) &&
                _stmt.isNull(31) && _stmt.isNull(32) && _stmt.isNull(33) && _stmt.isNull(34) &&
                _stmt.isNull(35) && _stmt.isNull(36) && _stmt.isNull(37)) {
              _tmpLogisticalData = null
            } else {
              val _tmpContainerSize: String?
              if (_stmt.isNull(19)) {
                _tmpContainerSize = null
              } else {
                _tmpContainerSize = _stmt.getText(19)
              }
              val _tmpMeasureUnit: String?
              if (_stmt.isNull(20)) {
                _tmpMeasureUnit = null
              } else {
                _tmpMeasureUnit = _stmt.getText(20)
              }
              val _tmpCollectivePackaging: String?
              if (_stmt.isNull(21)) {
                _tmpCollectivePackaging = null
              } else {
                _tmpCollectivePackaging = _stmt.getText(21)
              }
              val _tmpTypeOfCollectivePackaging: String?
              if (_stmt.isNull(22)) {
                _tmpTypeOfCollectivePackaging = null
              } else {
                _tmpTypeOfCollectivePackaging = _stmt.getText(22)
              }
              val _tmpPalletUnit: Int?
              if (_stmt.isNull(23)) {
                _tmpPalletUnit = null
              } else {
                // The stored integer is read as Long and narrowed with toInt(). Values outside the
                // Int range wrap around instead of failing.
                _tmpPalletUnit = _stmt.getLong(23).toInt()
              }
              val _tmpLayerUnits: Int?
              if (_stmt.isNull(24)) {
                _tmpLayerUnits = null
              } else {
                _tmpLayerUnits = _stmt.getLong(24).toInt()
              }
              val _tmpPalletPackage: Int?
              if (_stmt.isNull(25)) {
                _tmpPalletPackage = null
              } else {
                _tmpPalletPackage = _stmt.getLong(25).toInt()
              }
              val _tmpLayerPackages: Int?
              if (_stmt.isNull(26)) {
                _tmpLayerPackages = null
              } else {
                _tmpLayerPackages = _stmt.getLong(26).toInt()
              }
              val _tmpNetWeight: String?
              if (_stmt.isNull(27)) {
                _tmpNetWeight = null
              } else {
                _tmpNetWeight = _stmt.getText(27)
              }
              val _tmpGrossWeight: String?
              if (_stmt.isNull(28)) {
                _tmpGrossWeight = null
              } else {
                _tmpGrossWeight = _stmt.getText(28)
              }
              val _tmpPalletWeight: String?
              if (_stmt.isNull(29)) {
                _tmpPalletWeight = null
              } else {
                _tmpPalletWeight = _stmt.getText(29)
              }
              val _tmpNetContent: String?
              if (_stmt.isNull(30)) {
                _tmpNetContent = null
              } else {
                _tmpNetContent = _stmt.getText(30)
              }
              val _tmpGrossContent: String?
              if (_stmt.isNull(31)) {
                _tmpGrossContent = null
              } else {
                _tmpGrossContent = _stmt.getText(31)
              }
              val _tmpUnitContent: String?
              if (_stmt.isNull(32)) {
                _tmpUnitContent = null
              } else {
                _tmpUnitContent = _stmt.getText(32)
              }
              val _tmpDimension: String?
              if (_stmt.isNull(33)) {
                _tmpDimension = null
              } else {
                _tmpDimension = _stmt.getText(33)
              }
              val _tmpRequiredShelfHeight: String?
              if (_stmt.isNull(34)) {
                _tmpRequiredShelfHeight = null
              } else {
                _tmpRequiredShelfHeight = _stmt.getText(34)
              }
              val _tmpRequiredShelfWidth: String?
              if (_stmt.isNull(35)) {
                _tmpRequiredShelfWidth = null
              } else {
                _tmpRequiredShelfWidth = _stmt.getText(35)
              }
              val _tmpRequiredShelfDepth: String?
              if (_stmt.isNull(36)) {
                _tmpRequiredShelfDepth = null
              } else {
                _tmpRequiredShelfDepth = _stmt.getText(36)
              }
              val _tmpRecyclingInformation: String?
              if (_stmt.isNull(37)) {
                _tmpRecyclingInformation = null
              } else {
                _tmpRecyclingInformation = _stmt.getText(37)
              }
              _tmpLogisticalData =
                  OfferDetailsLogisticalData(_tmpContainerSize,_tmpMeasureUnit,_tmpCollectivePackaging,_tmpTypeOfCollectivePackaging,_tmpPalletUnit,_tmpLayerUnits,_tmpPalletPackage,_tmpLayerPackages,_tmpNetWeight,_tmpGrossWeight,_tmpPalletWeight,_tmpNetContent,_tmpGrossContent,_tmpUnitContent,_tmpDimension,_tmpRequiredShelfHeight,_tmpRequiredShelfWidth,_tmpRequiredShelfDepth,_tmpRecyclingInformation)
            }
            _item_1 =
                OfferDetails(_tmpProductId,_tmpCodeCn,_tmpCharacteristics,_tmpLogisticalData,_tmpTradeAction)
            // If several rows share the same productId, the last one stepped overwrites the
            // earlier ones.
            _map.put(_tmpKey, _item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends every OfferPriceLadder row to the list stored under its productId. The caller must put
   * a list (not null) under each key it wants filled, because keys that map to null are skipped.
   */
  private fun __fetchRelationshipOfferPriceLadderAsplFendedex360DataOfferOfferPriceLadder(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<OfferPriceLadder>?>) {
    val _mapKeys: Set<String> = _map.keys
    if (_mapKeys.isEmpty()) {
      return
    }
    // Too many keys for a single statement: fetch them in smaller batches
    if (_map.size > 999) {
      // The true flag marks list values. Each batch's rows are added to the lists of that batch's
      // keys.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchRelationshipOfferPriceLadderLambda274(this, _connection, _tmpMap)
      }
      return
    }
    val _stmtBuilder = StringBuilder()
    _stmtBuilder.append("SELECT `productId`,`type`,`netPrice`,`grossPrice`,`promotionId`,`availability`,`discount`,`priceLadder`,`promotionType`,`priceSource`,`limit`,`hasLowestPackagePrice`,`productInCondition` FROM `OfferPriceLadder` WHERE `productId` IN (")
    val _inputSize = _mapKeys.size
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _sql = _stmtBuilder.toString()
    val _stmt = _connection.prepare(_sql)
    var _argIndex = 1
    for (_item: String in _mapKeys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfProductId = getColumnIndex(_stmt, "productId")
      if (_columnIndexOfProductId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        // This read treats productId as non-null, unlike the OfferDetails read, which checks for
        // null first.
        _tmpKey = _stmt.getText(_columnIndexOfProductId)
        // A missing key and a null list both give null here. In either case the row is dropped.
        val _collection: MutableList<OfferPriceLadder>? = _map[_tmpKey]
        if (_collection != null) {
          val _tmpProductId: String
          // productId, type and promotionId are read without null checks, so this method expects
          // those columns to be non-null in stored rows.
          _tmpProductId = _stmt.getText(0)
          val _tmpType: Type
          // Enum columns are stored as text and mapped back through the string-to-enum helpers.
          _tmpType = __Type_stringToEnum(_stmt.getText(1))
          val _tmpNetPrice: Double?
          if (_stmt.isNull(2)) {
            _tmpNetPrice = null
          } else {
            _tmpNetPrice = _stmt.getDouble(2)
          }
          val _tmpGrossPrice: Double?
          if (_stmt.isNull(3)) {
            _tmpGrossPrice = null
          } else {
            _tmpGrossPrice = _stmt.getDouble(3)
          }
          val _tmpPromotionId: String
          _tmpPromotionId = _stmt.getText(4)
          val _tmpAvailability: Int?
          if (_stmt.isNull(5)) {
            _tmpAvailability = null
          } else {
            _tmpAvailability = _stmt.getLong(5).toInt()
          }
          val _tmpDiscount: Double?
          if (_stmt.isNull(6)) {
            _tmpDiscount = null
          } else {
            _tmpDiscount = _stmt.getDouble(6)
          }
          val _tmpPriceLadder: String?
          if (_stmt.isNull(7)) {
            _tmpPriceLadder = null
          } else {
            _tmpPriceLadder = _stmt.getText(7)
          }
          val _tmpPromotionType: PromotionType?
          if (_stmt.isNull(8)) {
            _tmpPromotionType = null
          } else {
            _tmpPromotionType = __PromotionType_stringToEnum(_stmt.getText(8))
          }
          val _tmpPriceSource: PriceSource?
          if (_stmt.isNull(9)) {
            _tmpPriceSource = null
          } else {
            _tmpPriceSource = __PriceSource_stringToEnum(_stmt.getText(9))
          }
          val _tmpLimit: String?
          if (_stmt.isNull(10)) {
            _tmpLimit = null
          } else {
            _tmpLimit = _stmt.getText(10)
          }
          val _tmpHasLowestPackagePrice: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(11)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(11).toInt()
          }
          // Booleans are stored as integers. Any nonzero value means true, 0 means false, and null
          // stays null.
          _tmpHasLowestPackagePrice = _tmp?.let { it != 0 }
          val _tmpProductInCondition: Double?
          if (_stmt.isNull(12)) {
            _tmpProductInCondition = null
          } else {
            _tmpProductInCondition = _stmt.getDouble(12)
          }
          // Rows are appended in the order SQLite returns them. The query has no ORDER BY, so the
          // order within a list is not fixed.
          _collection.add(OfferPriceLadder(_tmpProductId,_tmpType,_tmpNetPrice,_tmpGrossPrice,_tmpPromotionId,_tmpAvailability,_tmpDiscount,_tmpPriceLadder,_tmpPromotionType,_tmpPriceSource,_tmpLimit,_tmpHasLowestPackagePrice,_tmpProductInCondition))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Static helpers that take the connection and, where needed, the DAO instance explicitly, so
   * they do not hold onto an instance.
   */
  public companion object {
    /**
     * Returns the first column of the first row as a count. An empty result gives 0 instead of
     * failing.
     */
    private fun countItemsBaselineLambda198(return_query: String, _connection: SQLiteConnection): Long
        {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        val _result: Long
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
        } else {
          _result = 0L
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs a statement with no results. A single step is enough for a DELETE, and the statement is
     * closed even if the step throws.
     */
    private fun deleteAllBaselineLambda258(return_query: String, _connection: SQLiteConnection):
        Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same single-step pattern as deleteAllBaselineLambda258. Only the SQL passed in differs.
     */
    private fun deleteAllExtendedDeliveryLambda259(return_query: String, _connection:
        SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllExtendedHallLambda260(return_query: String, _connection: SQLiteConnection):
        Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllOfferPriceRanksDeliveryLambda263(return_query: String, _connection:
        SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllOfferPriceRanksHallLambda264(return_query: String, _connection:
        SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllOfferSearchLambda257(return_query: String, _connection: SQLiteConnection):
        Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllPriceLaddersDeliveryLambda261(return_query: String, _connection: SQLiteConnection):
        Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllPriceLaddersHallLambda262(return_query: String, _connection: SQLiteConnection):
        Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllRecomendationsDeliveryLambda265(return_query: String, _connection:
        SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteAllRecomendationsHallLambda266(return_query: String, _connection:
        SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(return_query)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Adapter so that recursiveFetchArrayMap can call back into the instance method with each
     * smaller batch. The recursion ends once a batch is at or under 999 keys.
     */
    private fun fetchRelationshipOfferDetailsLambda273(
      this_: OfferDao_Impl,
      _connection: SQLiteConnection,
      _tmpMap: ArrayMap<String, OfferDetails?>,
    ): Unit {
      this_.__fetchRelationshipOfferDetailsAsplFendedex360DataOfferOfferDetails(_connection, _tmpMap)
    }

    /**
     * Batch adapter for price ladders. Each batch call again splits if it is still larger than 999
     * keys.
     */
    private fun fetchRelationshipOfferPriceLadderLambda274(
      this_: OfferDao_Impl,
      _connection: SQLiteConnection,
      _tmpMap: ArrayMap<String, MutableList<OfferPriceLadder>?>,
    ): Unit {
      this_.__fetchRelationshipOfferPriceLadderAsplFendedex360DataOfferOfferPriceLadder(_connection, _tmpMap)
    }
  }
}
