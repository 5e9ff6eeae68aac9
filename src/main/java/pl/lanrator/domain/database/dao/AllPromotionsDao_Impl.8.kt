package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.offer.OfferPriceLadderResponse
import pl.lanrator.data.offer.PromotionPackage
import pl.lanrator.data.offer.PromotionPrice
import pl.lanrator.data.promotions.allPromotions.AllPromotionType
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditions
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditionsDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditionsHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItem
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositions
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositionsDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositionsHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsSearch
import pl.lanrator.data.promotions.modal.PromotionModalKuc

/**
 * Each insert adapter writes one entity type; the companion helpers reach them through the impl
 * argument because they are static and hold no instance of their own.
 */
public class AllPromotionsDao_Impl : AllPromotionsDao {
  private val __insertAdapterOfAllPromotionsItemDelivery:
      EntityInsertAdapter<AllPromotionsItemDelivery>

  private val __insertAdapterOfAllPromotionsItemHall: EntityInsertAdapter<AllPromotionsItemHall>

  private val __insertAdapterOfAllPromotionsConditionsDelivery:
      EntityInsertAdapter<AllPromotionsConditionsDelivery>

  private val __insertAdapterOfAllPromotionsConditionsHall:
      EntityInsertAdapter<AllPromotionsConditionsHall>

  private val __insertAdapterOfAllPromotionsPositionsHall:
      EntityInsertAdapter<AllPromotionsPositionsHall>

  private val __insertAdapterOfAllPromotionsPositionsDelivery:
      EntityInsertAdapter<AllPromotionsPositionsDelivery>

  private val __insertAdapterOfAllPromotionsSearch: EntityInsertAdapter<AllPromotionsSearch>

  private val __insertAdapterOfOfferPriceLadderResponse:
      EntityInsertAdapter<OfferPriceLadderResponse>

  private val __insertAdapterOfPromotionPrice: EntityInsertAdapter<PromotionPrice>

  private val __insertAdapterOfPromotionPackage: EntityInsertAdapter<PromotionPackage>

  private val __insertAdapterOfPromotionModalKuc: EntityInsertAdapter<PromotionModalKuc>

  public companion object {
    @JvmStatic
    private fun getPromotionsInPosition(
      _sql: String,
      promotionId: String,
      type: List<AllPromotionType>,
      impl: AllPromotionsDao_Impl,
      _connection: SQLiteConnection,
    ): List<AllPromotionsPositions> {
      // Parameters are 1-based: the promotion id goes to slot 1 and the type values fill slots 2
      // onward in list order, so the SQL must hold one placeholder per type after the id. With
      // three types the binds land on slots 2, 3 and 4.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, promotionId)
        _argIndex = 2
        // An empty type list binds nothing after the id, so the SQL text must already match the
        // list size or the unbound placeholders stay NULL.
        for (_item: AllPromotionType in type) {
          val _tmp: String = impl.__AllPromotionType_enumToString(_item)
          _stmt.bindText(_argIndex, _tmp)
          _argIndex++
        }
        // Column indexes are looked up by name once before stepping, and a missing column throws
        // at once rather than on the first row.
        val _columnIndexOfAutoincrement: Int = getColumnIndexOrThrow(_stmt, "autoIncrement")
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
        val _columnIndexOfPriceNet: Int = getColumnIndexOrThrow(_stmt, "priceNet")
        val _columnIndexOfPriceGross: Int = getColumnIndexOrThrow(_stmt, "priceGross")
        val _columnIndexOfMaxQuantity: Int = getColumnIndexOrThrow(_stmt, "maxQuantity")
        val _columnIndexOfMaxQuantityUse: Int = getColumnIndexOrThrow(_stmt, "maxQuantityUse")
        val _columnIndexOfQuantityLimitReached: Int = getColumnIndexOrThrow(_stmt,
            "quantityLimitReached")
        val _columnIndexOfFreeOfCharge: Int = getColumnIndexOrThrow(_stmt, "freeOfCharge")
        val _columnIndexOfGratis: Int = getColumnIndexOrThrow(_stmt, "isGratis")
        val _columnIndexOfAllPromotionsPositionsPromotionId: Int = getColumnIndexOrThrow(_stmt,
            "AllPromotionsPositionsPromotionId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: MutableList<AllPromotionsPositions> = mutableListOf()
        while (_stmt.step()) {
          val _tmpAutoincrement: Int
          // The autoIncrement column is read as a Long and cut to Int, so values beyond Int range
          // wrap.
          _tmpAutoincrement = _stmt.getLong(_columnIndexOfAutoincrement).toInt()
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
          // SQLite keeps booleans as integers: NULL stays null, 0 maps to false and any other
          // value to true, so 2 also reads as true.
          _tmpQuantityLimitReached = _tmp?.let { it != 0 }
          val _tmpFreeOfCharge: Double?
          if (_stmt.isNull(_columnIndexOfFreeOfCharge)) {
            _tmpFreeOfCharge = null
          } else {
            _tmpFreeOfCharge = _stmt.getDouble(_columnIndexOfFreeOfCharge)
          }
          val _tmpGratis: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfGratis)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfGratis).toInt()
          }
          _tmpGratis = _tmp_1?.let { it != 0 }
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
            // Type text is turned back into the enum by the same converter pair used for binding,
            // so stored strings must match what enumToString writes.
            _tmpType = impl.__AllPromotionType_stringToEnum(_stmt.getText(_columnIndexOfType))
          }
          _result.add(AllPromotionsPositions(_tmpAutoincrement, _tmpProductId, _tmpPriceNet,
              _tmpPriceGross, _tmpMaxQuantity, _tmpMaxQuantityUse, _tmpQuantityLimitReached,
              _tmpFreeOfCharge, _tmpGratis, _tmpAllPromotionsPositionsPromotionId, _tmpType))
        }
        return _result
      } finally {
        // The statement is closed in finally so a throw while binding or reading still frees it.
        _stmt.close()
      }
    }

    @JvmStatic
    private fun getSavedPromotionsDeliveryIds(_sql: String, _connection: SQLiteConnection):
        List<String> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Only column 0 is read and taken as non-null text, so the SQL must select a single id
          // column.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    private fun getSavedPromotionsHallIds(_sql: String, _connection: SQLiteConnection):
        List<String> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun runGetPromotionIdsInPosition(
      _sql: String,
      productId: String,
      types: List<AllPromotionType>,
      impl: AllPromotionsDao_Impl,
      _connection: SQLiteConnection,
    ) = getPromotionIdsInPosition(_sql, productId, types, impl, _connection)

    @JvmStatic
    public fun runDeletePromotionsPositionsHallByIds(
      _sql: String,
      ids: List<String>,
      _connection: SQLiteConnection,
    ) = deletePromotionsPositionsHallByIds(_sql, ids, _connection)

    @JvmStatic
    public fun runUpdateAllPromotionsHall(
      _sql: String,
      delegate: Int,
      promotionIdsToDelete: List<String>,
      _connection: SQLiteConnection,
    ) = updateAllPromotionsHall(_sql, delegate, promotionIdsToDelete, _connection)

    @JvmStatic
    public fun runResetAllPromotions(_connection: SQLiteConnection) =
        resetAllPromotions("UPDATE AllPromotionsItem SET hasAnyProductInStock = 1", _connection)

    @JvmStatic
    private fun insertAllPriceLadderPromotionKuc(
      impl: AllPromotionsDao_Impl,
      promotionPriceLadder: List<PromotionModalKuc>,
      _connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfPromotionModalKuc.insert(_connection, promotionPriceLadder)
    }

    @JvmStatic
    private fun insertAllPriceLadderPromotionPackage(
      impl: AllPromotionsDao_Impl,
      promotionPackage: List<PromotionPackage>,
      _connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfPromotionPackage.insert(_connection, promotionPackage)
    }

    @JvmStatic
    private fun insertAllPriceLadderPromotionPrice(
      impl: AllPromotionsDao_Impl,
      promotionPrice: List<PromotionPrice>,
      _connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfPromotionPrice.insert(_connection, promotionPrice)
    }

    @JvmStatic
    private fun insertAllPromotionsConditionsDelivery(
      impl: AllPromotionsDao_Impl,
      promotions: List<AllPromotionsConditionsDelivery>,
      _connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfAllPromotionsConditionsDelivery.insert(_connection, promotions)
    }

    @JvmStatic
    private fun insertAllPromotionsConditionsHall(
      impl: AllPromotionsDao_Impl,
      promotions: List<AllPromotionsConditionsHall>,
      _connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfAllPromotionsConditionsHall.insert(_connection, promotions)
    }

    @JvmStatic
    private fun insertAllPromotionsItemsDelivery(
      impl: AllPromotionsDao_Impl,
      promotionItems: List<AllPromotionsItemDelivery>,
      _connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfAllPromotionsItemDelivery.insert(_connection, promotionItems)
    }

    @JvmStatic
    private fun insertAllPromotionsItemsHall(
      impl: AllPromotionsDao_Impl,
      promotionItems: List<AllPromotionsItemHall>,
      _connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfAllPromotionsItemHall.insert(_connection, promotionItems)
    }

    @JvmStatic
    private fun insertAllPromotionsPositionsDelivery(
      impl: AllPromotionsDao_Impl,
      positions: List<AllPromotionsPositionsDelivery>,
      _connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfAllPromotionsPositionsDelivery.insert(_connection, positions)
    }

    @JvmStatic
    private fun insertAllPromotionsPositionsHall(
      impl: AllPromotionsDao_Impl,
      positions: List<AllPromotionsPositionsHall>,
      _connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfAllPromotionsPositionsHall.insert(_connection, positions)
    }

    @JvmStatic
    private fun insertAllPromotionsSearch(
      impl: AllPromotionsDao_Impl,
      promotions: List<AllPromotionsSearch>,
      _connection: SQLiteConnection,
    ) {
      impl.__insertAdapterOfAllPromotionsSearch.insert(_connection, promotions)
    }

    @JvmStatic
    private fun insertPriceLadderResponse(
      impl: AllPromotionsDao_Impl,
      priceLadderResponse: OfferPriceLadderResponse,
      _connection: SQLiteConnection,
    ) {
      // Only one price ladder response is inserted here; conflict handling follows the adapter's
      // own setting.
      impl.__insertAdapterOfOfferPriceLadderResponse.insert(_connection, priceLadderResponse)
    }

    @JvmStatic
    public fun runDeletePromotionsPositionsDeliveryByIds(
      _sql: String,
      ids: List<String>,
      _connection: SQLiteConnection,
    ) = deletePromotionsPositionsDeliveryByIds(_sql, ids, _connection)

    @JvmStatic
    public fun runFetchRelationshipPromotionPackage(
      impl: AllPromotionsDao_Impl,
      _connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<PromotionPackage>>,
    ) = __fetchRelationshipPromotionPackageAsplFendedex360DataOfferPromotionPackage(impl,
        _connection, _map)

    @JvmStatic
    public fun runDeleteAllPromotionsItemsDelivery(_connection: SQLiteConnection) =
        deleteAllPromotionsItemsDelivery("DELETE FROM AllPromotionsItemDelivery", _connection)

    @JvmStatic
    public fun runGetPromotionIdsInConditions(
      _sql: String,
      productId: String,
      types: List<AllPromotionType>,
      impl: AllPromotionsDao_Impl,
      _connection: SQLiteConnection,
    ) = getPromotionIdsInConditions(_sql, productId, types, impl, _connection)

    @JvmStatic
    public fun runInsertAllPromotionsPositionsDelivery(
      impl: AllPromotionsDao_Impl,
      positions: List<AllPromotionsPositionsDelivery>,
      _connection: SQLiteConnection,
    ) = insertAllPromotionsPositionsDelivery(impl, positions, _connection)

    @JvmStatic
    public fun runGetAllPromotionsWithoutAnyProductInStock(_connection: SQLiteConnection) =
        getAllPromotionsWithoutAnyProductInStock("SELECT id FROM (SELECT pi.id as id, SUM(o.isUnavailable) as sumInStock FROM AllPromotionsItem as pi INNER JOIN AllPromotionsPositions as pp ON pi.id = pp.AllPromotionsPositionsPromotionId INNER JOIN Offer o ON o.productId = pp.productId GROUP BY pi.id HAVING sumInStock = 0)",
        _connection)

    @JvmStatic
    public fun runGetPromotionsByProductId(
      productId: String,
      impl: AllPromotionsDao_Impl,
      _connection: SQLiteConnection,
    ) = getPromotionsByProductId("\n            SELECT * FROM AllPromotionsItem \n                WHERE id IN (\n                    SELECT AllPromotionsPositionsPromotionId \n                    FROM AllPromotionsPositions AS app\n                    LEFT JOIN AllPromotionsConditions AS apc\n                    ON app.AllPromotionsPositionsPromotionId = apc.AllPromotionsConditionsPromotionId\n                    WHERE (app.productId = ? AND app.type NOT IN (\"PackageWithGratis\", \"PackageWithoutGratis\")) OR\n                          apc.productId = ?\n                )\n    ",
        productId, impl, _connection)

    @JvmStatic
    public fun runFetchRelationshipPromotionModalKuc(
      impl: AllPromotionsDao_Impl,
      _connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<PromotionModalKuc>>,
    ) = __fetchRelationshipPromotionModalKucAsplFendedex360DataPromotionsModalPromotionModalKuc(impl,
        _connection, _map)

    @JvmStatic
    public fun runInsertAllPromotionsConditionsHall(
      impl: AllPromotionsDao_Impl,
      promotions: List<AllPromotionsConditionsHall>,
      _connection: SQLiteConnection,
    ) = insertAllPromotionsConditionsHall(impl, promotions, _connection)

    @JvmStatic
    public fun runUpdatePromotionMaxQuantityLimit(
      maxQuantityUse: Double,
      productId: String,
      _connection: SQLiteConnection,
    ) = updatePromotionMaxQuantityLimit("UPDATE AllPromotionsItem SET maxQuantity = ? WHERE id = ?",
        maxQuantityUse, productId, _connection)

    @JvmStatic
    private fun rawQuery(
      _sql: String,
      query: RoomRawQuery,
      impl: AllPromotionsDao_Impl,
      _connection: SQLiteConnection,
    ): List<AllPromotionsItem> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // All binding comes from the raw query's own function, so the placeholder count is
        // whatever the caller built.
        query.getBindingFunction().invoke(_stmt)
        val _result: MutableList<AllPromotionsItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: AllPromotionsItem
          // Each row becomes an AllPromotionsItem through the shared entity converter, so the raw
          // SQL must return that entity's columns.
          _item = impl.__entityStatementConverter_plFendedex360DataPromotionsAllPromotionsAllPromotionsItem(_stmt)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    private fun rawQueryString(
      _sql: String,
      query: RoomRawQuery,
      _connection: SQLiteConnection,
    ): List<String> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        query.getBindingFunction().invoke(_stmt)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Like the id queries, only the first column is read and it must be non-null text.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    private fun resetAllPromotions(_sql: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the write, since the statement returns no rows to iterate.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    private fun resetAllPromotionsDelivery(_sql: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    private fun resetAllPromotionsHall(_sql: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun runDeleteAllPromotionsPackageByPriceLadderId(
      productId: String,
      _connection: SQLiteConnection,
    ) = deleteAllPromotionsPackageByPriceLadderId("DELETE FROM PromotionPackage WHERE productId = ?",
        productId, _connection)

    @JvmStatic
    public fun runUpdateAllPromotionsDelivery(
      _sql: String,
      delegate: Int,
      deliveryIds: List<String>,
      _connection: SQLiteConnection,
    ) = updateAllPromotionsDelivery(_sql, delegate, deliveryIds, _connection)

    @JvmStatic
    public fun runInsertAllPromotionsPositionsHall(
      impl: AllPromotionsDao_Impl,
      positions: List<AllPromotionsPositionsHall>,
      _connection: SQLiteConnection,
    ) = insertAllPromotionsPositionsHall(impl, positions, _connection)

    @JvmStatic
    private fun updateAllPromotions(
      _sql: String,
      delegate: Int,
      hallIds: List<String>,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int delegate is bound as a Long in slot 1, and the id list fills slots 2 onward, so
        // the SQL must place the flag placeholder before the IN list.
        val _tmp: Long = delegate.toLong()
        _stmt.bindLong(_argIndex, _tmp)
        _argIndex = 2
        // Ids are bound in list order, one slot each, and the count must match the placeholders
        // expanded into the SQL.
        for (_item: String in hallIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    private fun updateAllPromotionsDelivery(
      _sql: String,
      delegate: Int,
      deliveryIds: List<String>,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long = delegate.toLong()
        _stmt.bindLong(_argIndex, _tmp)
        _argIndex = 2
        for (_item: String in deliveryIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    private fun updateAllPromotionsHall(
      _sql: String,
      delegate: Int,
      promotionIdsToDelete: List<String>,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Long = delegate.toLong()
        _stmt.bindLong(_argIndex, _tmp)
        _argIndex = 2
        for (_item: String in promotionIdsToDelete) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    private fun updatePromotionMaxQuantityLimit(
      _sql: String,
      maxQuantityUse: Double,
      productId: String,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Slot 1 takes the new limit as a double and slot 2 takes the id that picks the row.
        _stmt.bindDouble(_argIndex, maxQuantityUse)
        _argIndex = 2
        _stmt.bindText(_argIndex, productId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    public fun runDeleteAllPromotionsPriceByPriceLadderId(
      productId: String,
      _connection: SQLiteConnection,
    ) = deleteAllPromotionsPriceByPriceLadderId("DELETE FROM PromotionPrice WHERE productId = ?",
        productId, _connection)

    @JvmStatic
    public fun runDeleteAllPromotionsSearch(_connection: SQLiteConnection) =
        deleteAllPromotionsSearch("DELETE FROM AllPromotionsSearch", _connection)

    @JvmStatic
    public fun runFetchRelationshipAllPromotionsConditions(
      impl: AllPromotionsDao_Impl,
      _connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<AllPromotionsConditions>>,
    ) = __fetchRelationshipAllPromotionsConditionsAsplFendedex360DataPromotionsAllPromotionsAllPromotionsConditions(impl,
        _connection, _map)

    @JvmStatic
    public fun runGetAllPromotionsItemsByIds(
      _sql: String,
      ids: List<String>,
      impl: AllPromotionsDao_Impl,
      _connection: SQLiteConnection,
    ) = getAllPromotionsItemsByids(_sql, ids, impl, _connection)

    @JvmStatic
    public fun runDeleteAllPromotionsConditionsHall(_connection: SQLiteConnection) =
        deleteAllPromotionsConditionsHall("DELETE FROM AllPromotionsConditionsHall", _connection)
  }
}
