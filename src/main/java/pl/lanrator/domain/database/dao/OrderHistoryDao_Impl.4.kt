package pl.lanrator.domain.database.dao

import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.order.history.OrderInvoiceNumbers
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.order.history.OrderProductMedian
import pl.lanrator.data.order.history.OrderPromotions
import pl.lanrator.data.order.history.PriceDetail
import pl.lanrator.data.order.history.Prices
import pl.lanrator.domain.database.converters.GenericJsonConverters

public class OrderHistoryDao_Impl : OrderHistoryDao {
  private val __genericJsonConverters: GenericJsonConverters

  private fun
      __fetchRelationshipOrderInvoiceNumbersAsplFendedex360DataOrderHistoryOrderInvoiceNumbers(_connection: SQLiteConnection, _map: androidx.collection.LongSparseArray<kotlin.collections.MutableList<pl.lanrator.data.order.history.OrderInvoiceNumbers>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipOrderInvoiceNumbersAsplFendedex360DataOrderHistoryOrderInvoiceNumbers(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `orderInvoiceId`,`orderHeaderId`,`invoiceNumber`,`displayInvoiceNumber` FROM `OrderInvoiceNumbers` WHERE `orderHeaderId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // Rows are matched back to their parent through the orderHeaderId column. If it is absent
      // from the result, nothing can be attached and the lists stay empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "orderHeaderId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        // Keys with no matching child rows keep their preexisting (normally empty) list. Rows
        // whose key is not in the map are skipped.
        val _tmpRelation: MutableList<OrderInvoiceNumbers>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          _tmpRelation.add(OrderInvoiceNumbers(orderInvoiceId=_stmt.getLong(0),
              orderHeaderId=_stmt.getLong(1), invoiceNumber=if (_stmt.isNull(2)) null else _stmt.getText(2),
              displayInvoiceNumber=if (_stmt.isNull(3)) null else _stmt.getText(3)))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipOrderPositionAsplFendedex360DataOrderHistoryOrderPosition(_connection: SQLiteConnection, _map: androidx.collection.LongSparseArray<kotlin.collections.MutableList<pl.lanrator.data.order.history.OrderPosition>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipOrderPositionAsplFendedex360DataOrderHistoryOrderPosition(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `orderPositionId`,`orderHeaderId`,`idx`,`commodityId`,`replacementCommodityId`,`amount`,`budgetPromotionId`,`budgetPromotionPrice`,`netPrice`,`netValue`,`grossPrice`,`grossValue`,`realAmount`,`rejectedReason`,`rejectReasonSymbol`,`deliveryNumber`,`invoiceNumber`,`budgetPrice`,`itemName`,`bonifikata`,`vat`,`AveragePrice`,`AveragePriceGross`,`exactIssueDate`,`itemType`,`transports`,`assortmentId`,`modificationDate`,`pimUrl`,`productUnit`,`editionType`,`hasBudgetDiscount`,`totalQuatity`,`totalNetValue`,`totalGrossValue`,`promotionsbonusPromotion`,`promotionsbudgetPromotion`,`promotionscouponPromotion`,`promotionspackagePromotion`,`promotionspricePromotion`,`promotionsmultiplePricePromotions`,`promotionsmultiplePackagePromotions` FROM `OrderPosition` WHERE `orderHeaderId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "orderHeaderId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<OrderPosition>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _tmp: PriceDetail?
          if (_stmt.isNull(32) && _stmt.isNull(33) && _stmt.isNull(34)) {
            _tmp = null
          } else {
            _tmp = PriceDetail().apply {
              totalQuatity = if (_stmt.isNull(32)) null else _stmt.getDouble(32)
              totalNetValue = if (_stmt.isNull(33)) null else _stmt.getDouble(33)
              totalGrossValue = if (_stmt.isNull(34)) null else _stmt.getDouble(34)
            }
          }
          val _tmp_1: OrderPromotions?
          if (_stmt.isNull(35) && _stmt.isNull(36) && _stmt.isNull(37) && _stmt.isNull(38) && _stmt.isNull(39) && _stmt.isNull(40) && _stmt.isNull(41)) {
            _tmp_1 = null
          } else {
            _tmp_1 = OrderPromotions(bonusPromotion=if (_stmt.isNull(35)) null else (_stmt.getLong(35).toInt() != 0), budgetPromotion=if (_stmt.isNull(36)) null else (_stmt.getLong(36).toInt() != 0), couponPromotion=if (_stmt.isNull(37)) null else (_stmt.getLong(37).toInt() != 0), packagePromotion=if (_stmt.isNull(38)) null else (_stmt.getLong(38).toInt() != 0), pricePromotion=if (_stmt.isNull(39)) null else (_stmt.getLong(39).toInt() != 0), multiplePricePromotions=if (_stmt.isNull(40)) null else (_stmt.getLong(40).toInt() != 0), multiplePackagePromotions=if (_stmt.isNull(41)) null else (_stmt.getLong(41).toInt() != 0))
          }
          _tmpRelation.add(OrderPosition().apply {
            orderPositionId = _stmt.getLong(0)
            orderHeaderId = _stmt.getLong(1)
            idx = if (_stmt.isNull(2)) null else _stmt.getText(2)
            commodityId = if (_stmt.isNull(3)) null else _stmt.getText(3)
            replacementCommodityId = if (_stmt.isNull(4)) null else _stmt.getText(4)
            amount = if (_stmt.isNull(5)) null else _stmt.getDouble(5)
            budgetPromotionId = if (_stmt.isNull(6)) null else _stmt.getText(6)
            budgetPromotionPrice = if (_stmt.isNull(7)) null else _stmt.getDouble(7)
            netPrice = if (_stmt.isNull(8)) null else _stmt.getDouble(8)
            netValue = if (_stmt.isNull(9)) null else _stmt.getDouble(9)
            grossPrice = if (_stmt.isNull(10)) null else _stmt.getDouble(10)
            grossValue = if (_stmt.isNull(11)) null else _stmt.getDouble(11)
            realAmount = if (_stmt.isNull(12)) null else _stmt.getDouble(12)
            rejectedReason = if (_stmt.isNull(13)) null else _stmt.getText(13)
            rejectReasonSymbol = if (_stmt.isNull(14)) null else _stmt.getText(14)
            deliveryNumber = if (_stmt.isNull(15)) null else _stmt.getText(15)
            invoiceNumber = if (_stmt.isNull(16)) null else _stmt.getText(16)
            budgetPrice = if (_stmt.isNull(17)) null else _stmt.getDouble(17)
            itemName = if (_stmt.isNull(18)) null else _stmt.getText(18)
            bonifikata = if (_stmt.isNull(19)) null else _stmt.getDouble(19)
            vat = if (_stmt.isNull(20)) null else _stmt.getLong(20).toInt()
            averagePrice = if (_stmt.isNull(21)) null else _stmt.getDouble(21)
            averagePriceGross = if (_stmt.isNull(22)) null else _stmt.getDouble(22)
            exactIssueDate = if (_stmt.isNull(23)) null else _stmt.getLong(23)
            itemType = if (_stmt.isNull(24)) null else _stmt.getText(24)
            val _tmp_2: String?
            if (_stmt.isNull(25)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(25)
            }
            // The transports column holds JSON text and is decoded by the converter. Null column
            // values are passed through to it unchanged.
            transports = __genericJsonConverters.jsonToListOrderTransport(_tmp_2)
            assortmentId = if (_stmt.isNull(26)) null else _stmt.getText(26)
            modificationDate = if (_stmt.isNull(27)) null else _stmt.getLong(27)
            pimUrl = if (_stmt.isNull(28)) null else _stmt.getText(28)
            productUnit = if (_stmt.isNull(29)) null else _stmt.getText(29)
            editionType = if (_stmt.isNull(30)) null else _stmt.getLong(30).toInt()
            // hasBudgetDiscount is read without a null check, so this column is expected to be
            // non-null, and a null reads as false.
            hasBudgetDiscount = _stmt.getLong(31).toInt() != 0
            priceDetail = _tmp
            promotions = _tmp_1
          })
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private fun __fetchRelationshipPricesAsplFendedex360DataOrderHistoryPrices(_connection: SQLiteConnection, _map: androidx.collection.LongSparseArray<kotlin.collections.MutableList<pl.lanrator.data.order.history.Prices>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipPricesAsplFendedex360DataOrderHistoryPrices(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `autoIncrement`,`orderPositionId`,`quantity`,`netPrice`,`grossPrice` FROM `Prices` WHERE `orderPositionId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // Prices attach to their position through orderPositionId and not through the header id.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "orderPositionId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<Prices>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          // autoIncrement is narrowed from Long to Int, so values beyond Int range wrap.
          _tmpRelation.add(Prices(autoIncrement=_stmt.getLong(0).toInt(),
              orderPositionId=_stmt.getLong(1), quantity=if (_stmt.isNull(2)) null else _stmt.getDouble(2),
              netPrice=if (_stmt.isNull(3)) null else _stmt.getDouble(3), grossPrice=if (_stmt.isNull(4)) null else _stmt.getDouble(4)))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Quantities and prices come from Prices first and fall back to the position's own realAmount,
     * netPrice and grossPrice when null. Rows whose resolved quantity is null or zero are
     * excluded. The INNER JOIN drops positions that have no Prices row at all. Rows are grouped
     * per order header, so one order yields one history entry per commodity, with amounts summed
     * and prices averaged, newest first. Only modificationDate strictly after dateLimit is
     * returned.
     */
    public fun getCommodityPriceHistory(
      commodityId: `kotlin`.String,
      dateLimit: Long,
      connection: SQLiteConnection
    ): kotlin.collections.List<*> = OrderHistoryDao_Impl.getOrderPositionsHistoryItems("\n        SELECT             \n            op.modificationDate as date, \n            SUM(COALESCE(p.quantity, op.realAmount)) as amount,\n            LOWER(op.productUnit) as measureUnit,\n            AVG(COALESCE(p.netPrice, op.netPrice)) AS netPrice,\n            AVG(COALESCE(p.grossPrice, op.grossPrice)) AS grossPrice\n        FROM OrderPosition op\n        INNER JOIN Prices p ON op.orderPositionId = p.orderPositionId\n        WHERE op.commodityId = ? \n            AND op.modificationDate > ?\n            AND COALESCE(p.quantity, op.realAmount, 0) != 0\n        GROUP BY op.orderHeaderId, op.commodityId\n        ORDER BY op.modificationDate DESC\n    ",
        commodityId, dateLimit, connection)

    public fun deleteAllOrderProductMedians(connection: SQLiteConnection): Unit =
        OrderHistoryDao_Impl.clearOrderProductMedian("DELETE FROM OrderProductMedian", connection)

    public fun insertInvoicesInTransaction(impl: OrderHistoryDao_Impl,
        invoices: kotlin.collections.List<pl.lanrator.data.order.history.OrderInvoiceNumbers>, connection: SQLiteConnection): Unit
        = OrderHistoryDao_Impl.insertInvoices(impl, invoices, connection)

    /**
     * Runs a single parameterless statement. The statement is always closed, even when step
     * throws.
     */
    private fun clearOrderProductMedian(_sql: kotlin.String, _connection: SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun clearOrderProductMedianTemp(_sql: kotlin.String, _connection: SQLiteConnection): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    public fun getMedianForProduct2(productId: `kotlin`.String,
        connection: SQLiteConnection): OrderProductMedian? =
        OrderHistoryDao_Impl.getMedianForProduct("SELECT * FROM OrderProductMedian WHERE productId = ?",
        productId, connection)

    public fun deleteAllPrices(connection: SQLiteConnection): Unit =
        OrderHistoryDao_Impl.purgePrices("DELETE FROM Prices", connection)

    public fun updatePositionsInTransaction(impl: OrderHistoryDao_Impl,
        positions: kotlin.collections.List<pl.lanrator.data.order.history.OrderPosition>, connection: SQLiteConnection): Unit
        = OrderHistoryDao_Impl.updatePositions(impl, positions, connection)

    /**
     * Binding is positional: the first placeholder in _sql receives startDate as text and the
     * second receives endDate as a long, so the SQL must list them in that order.
     */
    private fun fillOrderProductMedianTemp(
      _sql: kotlin.String,
      startDate: kotlin.String,
      endDate: kotlin.Long,
      _connection: SQLiteConnection
    ): Unit {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, startDate)
        _argIndex = 2
        _stmt.bindLong(_argIndex, endDate)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    /**
     * Computes per product and contractor the median of realAmount, netPrice and grossPrice from
     * OrderProductMedianTemp. Each value is scaled by 1000 and printed as a zero-padded 10-digit
     * integer, so string order equals numeric order and every value occupies exactly 10 characters
     * in the concatenated list. The middle value then starts at 1 + 10 * (count / 2). Example:
     * values 1.5, 2.0, 3.25 become 0000001500, 0000002000, 0000003250; count 3 gives middle 11,
     * the substring 0000002000, and median 2.0. With count 4 the two middle entries start at
     * middle - 10 and middle, and their mean is taken. Precision is three decimals, and a value at
     * or above 10,000,000 overflows the 10-digit width and breaks the fixed-width slicing.
     */
    public fun calculateAllMedians(_connection: SQLiteConnection): Unit =
        OrderHistoryDao_Impl.insertAndCalculateAllMedians("\n        WITH \n        MedianAmount AS (\n            SELECT productId, contractorId, \n                CASE WHEN count % 2 = 0 THEN\n                    (0.5 * substr(string_list, middle - 10, 10) + 0.5 * substr(string_list, middle, 10)) / 1000\n                ELSE\n                    (1.0 * substr(string_list, middle, 10)) / 1000\n                END AS median\n            FROM (\n                SELECT productId, contractorId, group_concat(value_string, '') AS string_list, count() AS count, 1 + 10 * (count() / 2) AS middle\n                FROM (\n                    SELECT productId, contractorId,\n                    printf('%010d', realAmount * 1000) AS value_string\n                    FROM OrderProductMedianTemp\n                    ORDER BY productId, value_string\n                )\n                GROUP BY productId, contractorId\n            )\n        ),\n        MedianPriceNet AS (\n            SELECT productId, contractorId, \n                CASE WHEN count % 2 = 0 THEN\n                    (0.5 * substr(string_list, middle - 10, 10) + 0.5 * substr(string_list, middle, 10)) / 1000\n                ELSE\n                    (1.0 * substr(string_list, middle, 10)) / 1000\n                END AS median\n            FROM (\n                SELECT productId, contractorId, group_concat(value_string, '') AS string_list, count() AS count, 1 + 10 * (count() / 2) AS middle\n                FROM (\n                    SELECT productId, contractorId,\n                    printf('%010d', netPrice * 1000) AS value_string\n                    FROM OrderProductMedianTemp\n                    ORDER BY productId, value_string\n                )\n                GROUP BY productId, contractorId\n            )\n        ),\n        MedianPriceGross AS (\n            SELECT productId, contractorId, \n                CASE WHEN count % 2 = 0 THEN\n                    (0.5 * substr(string_list, middle - 10, 10) + 0.5 * substr(string_list, middle, 10)) / 1000\n                ELSE\n                    (1.0 * substr(string_list, middle, 10)) / 1000\n                END AS median\n            FROM (\n                SELECT productId, contractorId, group_concat(value_string, '') AS string_list, count() AS count, 1 + 10 * (count() / 2) AS middle\n                FROM (\n                    SELECT productId, contractorId,\n                    printf('%010d', grossPrice * 1000) AS value_string\n                    FROM OrderProductMedianTemp\n                    ORDER BY productId, value_string\n                )\n                GROUP BY productId, contractorId\n            )\n        )\n        INSERT OR REPLACE INTO OrderProductMedian (productId, contractorId, amountMedian, netPriceMedian, grossPriceMedian)\n        SELECT ma.productId, ma.contractorId, ma.median, mpn.median, mpg.median\n        FROM MedianAmount AS ma\n        LEFT JOIN MedianPriceNet AS mpn\n            ON ma.contractorId = mpn.contractorId AND ma.productId = mpn.productId\n        LEFT JOIN MedianPriceGross AS mpg\n            ON ma.contractorId = mpg.contractorId AND ma.productId = mpg.productId;\n        ",
        _connection)
  }
}
