package pl.lanrator.domain.database.dao

import androidx.collection.LongSparseArray
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderHeaderApprovalOrder
import pl.lanrator.data.order.history.OrderHeaderWithPositions
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.order.history.OrderProductMedian

class OrderHistoryDao_Impl : OrderHistoryDao {
  /**
   * Loads one order header, found by two text arguments, together with all of its positions.
   * Returns null when the query yields no row. The SQL must return every column looked up below or
   * getColumnIndexOrThrow fails before any row is read.
   */
  private fun getHeaderWithPositionsByIdx(
    _sql: String,
    _firstArg: String,
    _secondArg: String,
    __OrderHistoryDao_Impl: OrderHistoryDao_Impl,
    _connection: SQLiteConnection,
  ): OrderHeaderWithPositions? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Parameters are 1-based: the first argument fills the first placeholder and the second
      // fills the second. Swapping them changes which header is matched.
      _stmt.bindText(_argIndex, _firstArg)
      _argIndex = 2
      _stmt.bindText(_argIndex, _secondArg)
      // Column positions are resolved once by name, so the SQL may list columns in any order. A
      // missing column throws IllegalArgumentException.
      val _columnIndexOfHeaderId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "headerId")
      val _columnIndexOfIdx: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idx")
      val _columnIndexOfActionId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "actionId")
      val _columnIndexOfDepartment: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "department")
      val _columnIndexOfContractorId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractorId")
      val _columnIndexOfLogisticsAddressPartnerId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logisticsAddressPartnerId")
      val _columnIndexOfSalesChannel: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "salesChannel")
      val _columnIndexOfPaymentMethod: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "paymentMethod")
      val _columnIndexOfRealizationDate: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "realizationDate")
      val _columnIndexOfTransport: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transport")
      val _columnIndexOfDescription: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfSendDate: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sendDate")
      val _columnIndexOfMarketPromotionId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "marketPromotionId")
      val _columnIndexOfDealPromotionId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dealPromotionId")
      val _columnIndexOfForRealization: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "forRealization")
      val _columnIndexOfIssueDate: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "issueDate")
      val _columnIndexOfStatus: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfStatusLabel: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusLabel")
      val _columnIndexOfStatusColor: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusColor")
      val _columnIndexOfNetValue: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "netValue")
      val _columnIndexOfGrossValue: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grossValue")
      val _columnIndexOfNetValueSent: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "netValueSent")
      val _columnIndexOfGrossValueSent: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grossValueSent")
      val _columnIndexOfSubOfferNumber: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subOfferNumber")
      val _columnIndexOfOrigin: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origin")
      val _columnIndexOfSapOrderNumber: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sapOrderNumber")
      val _columnIndexOfRepresentativeId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "representativeId")
      val _columnIndexOfForeignRepresentative: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "foreignRepresentative")
      val _columnIndexOfUser: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user")
      val _columnIndexOfPurchaserUser: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchaserUser")
      val _columnIndexOfDeliveryName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryName")
      val _columnIndexOfDeliveryShort: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryShort")
      val _columnIndexOfDeliveryAddress: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryAddress")
      val _columnIndexOfDeliveryCity: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryCity")
      val _columnIndexOfDeliveryZipCode: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryZipCode")
      val _columnIndexOfSource: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfMarket: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "market")
      val _columnIndexOfOfferType2: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "offerType2")
      val _columnIndexOfAssortmentName: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "assortmentName")
      val _columnIndexOfNewTypePromo: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "newTypePromo")
      val _columnIndexOfDeliveryNumber: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deliveryNumber")
      val _columnIndexOfEditUser: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editUser")
      val _columnIndexOfEditDate: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editDate")
      val _columnIndexOfCanEdit: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canEdit")
      val _columnIndexOfLockEdit: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lockEdit")
      val _columnIndexOfHasShortages: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasShortages")
      val _columnIndexOfProcessing: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "processing")
      val _columnIndexOfTransportString: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "transportStr")
      val _columnIndexOfWarningIcon: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "warningIcon")
      val _columnIndexOfBranch: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "branch")
      val _columnIndexOfRecalculateTotalNetValue: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recalculateTotalNetValue")
      val _columnIndexOfRecalculateTotalGrossValue: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recalculateTotalGrossValue")
      // The prefixed columns feed the embedded approval order, so they do not clash with the
      // header's own canEdit and lockEdit columns.
      val _columnIndexOfApprovalOrderCanEdit: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "approvalOrder_canEdit")
      val _columnIndexOfApprovalOrderLockEdit: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "approvalOrder_lockEdit")
      val _collectionOrderPositions: LongSparseArray<MutableList<OrderPosition>> = LongSparseArray<MutableList<OrderPosition>>()
      // First pass over the result: collect every distinct headerId and give each one an empty
      // list. A headerId seen on several rows is put only once, thanks to the containsKey check.
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfHeaderId)
        if (!_collectionOrderPositions.containsKey(_tmpKey)) {
          _collectionOrderPositions.put(_tmpKey, ArrayList<OrderPosition>())
        }
      }
      // Rewinds the statement so the header row can be read again after the key-collection pass;
      // the bound arguments stay in place, so the second step() returns the same first row.
      // Without this reset the second step() would move past the rows already consumed.
      _stmt.reset()
      // Positions must be loaded before the header is built, because the lookup further down reads
      // the filled list out of this map by headerId. Every key was seeded with an empty list, so a
      // header with no positions still gets an empty list and never null.
      __OrderHistoryDao_Impl.__fetchRelationshipOrderPositionAsplFendedex360DataOrderHistoryOrderPosition(_connection, _collectionOrderPositions)
      val _result: OrderHeaderWithPositions?
      if (_stmt.step()) {
        val _tmpApprovalOrder: OrderHeaderApprovalOrder?
        if (!(_stmt.isNull(_columnIndexOfApprovalOrderCanEdit) && _stmt.isNull(_columnIndexOfApprovalOrderLockEdit))) {
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfApprovalOrderCanEdit)) {
            _tmp = null
          } else {
            // SQLite stores booleans as integers; the value is narrowed to Int and then compared
            // against 0, so any non-zero value (for example 1 or -1) reads as true.
            _tmp = _stmt.getLong(_columnIndexOfApprovalOrderCanEdit).toInt()
          }
          val _tmp_1: Boolean?
          if (_tmp == null) {
            _tmp_1 = null
          } else {
            // Null stays null and is not turned into false, so a missing flag stays separate from
            // an explicit 0.
            _tmp_1 = _tmp != 0
          }
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfApprovalOrderLockEdit)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfApprovalOrderLockEdit).toInt()
          }
          val _tmp_3: Boolean?
          if (_tmp_2 == null) {
            _tmp_3 = null
          } else {
            _tmp_3 = _tmp_2 != 0
          }
          _tmpApprovalOrder = OrderHeaderApprovalOrder(_tmp_1, _tmp_3)
        } else {
          _tmpApprovalOrder = null
        }
        val _item: OrderHeader = OrderHeader()
        // headerId is read with no null check; a NULL in this column would be read as 0.
        _item.headerId = _stmt.getLong(_columnIndexOfHeaderId)
        if (_stmt.isNull(_columnIndexOfIdx)) {
          _item.idx = null
        } else {
          _item.idx = _stmt.getText(_columnIndexOfIdx)
        }
        if (_stmt.isNull(_columnIndexOfActionId)) {
          _item.actionId = null
        } else {
          _item.actionId = _stmt.getText(_columnIndexOfActionId)
        }
        if (_stmt.isNull(_columnIndexOfDepartment)) {
          _item.department = null
        } else {
          _item.department = _stmt.getText(_columnIndexOfDepartment)
        }
        if (_stmt.isNull(_columnIndexOfContractorId)) {
          _item.contractorId = null
        } else {
          _item.contractorId = _stmt.getText(_columnIndexOfContractorId)
        }
        if (_stmt.isNull(_columnIndexOfLogisticsAddressPartnerId)) {
          _item.logisticsAddressPartnerId = null
        } else {
          _item.logisticsAddressPartnerId = _stmt.getText(_columnIndexOfLogisticsAddressPartnerId)
        }
        if (_stmt.isNull(_columnIndexOfSalesChannel)) {
          _item.salesChannel = null
        } else {
          _item.salesChannel = _stmt.getText(_columnIndexOfSalesChannel)
        }
        if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
          _item.paymentMethod = null
        } else {
          _item.paymentMethod = _stmt.getText(_columnIndexOfPaymentMethod)
        }
        if (_stmt.isNull(_columnIndexOfRealizationDate)) {
          _item.realizationDate = null
        } else {
          // Dates are kept as Long values straight from the column, with no conversion in this
          // method.
          _item.realizationDate = _stmt.getLong(_columnIndexOfRealizationDate)
        }
        if (_stmt.isNull(_columnIndexOfTransport)) {
          _item.transport = null
        } else {
          _item.transport = _stmt.getText(_columnIndexOfTransport)
        }
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _item.description = null
        } else {
          _item.description = _stmt.getText(_columnIndexOfDescription)
        }
        if (_stmt.isNull(_columnIndexOfSendDate)) {
          _item.sendDate = null
        } else {
          _item.sendDate = _stmt.getLong(_columnIndexOfSendDate)
        }
        if (_stmt.isNull(_columnIndexOfMarketPromotionId)) {
          _item.marketPromotionId = null
        } else {
          _item.marketPromotionId = _stmt.getText(_columnIndexOfMarketPromotionId)
        }
        if (_stmt.isNull(_columnIndexOfDealPromotionId)) {
          _item.dealPromotionId = null
        } else {
          _item.dealPromotionId = _stmt.getText(_columnIndexOfDealPromotionId)
        }
        if (_stmt.isNull(_columnIndexOfForRealization)) {
          _item.forRealization = null
        } else {
          // Integer columns are read as Long and narrowed with toInt(); values outside the Int
          // range wrap silently, for example 2147483648 becomes -2147483648.
          _item.forRealization = _stmt.getLong(_columnIndexOfForRealization).toInt()
        }
        if (_stmt.isNull(_columnIndexOfIssueDate)) {
          _item.issueDate = null
        } else {
          _item.issueDate = _stmt.getLong(_columnIndexOfIssueDate)
        }
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _item.status = null
        } else {
          _item.status = _stmt.getText(_columnIndexOfStatus)
        }
        if (_stmt.isNull(_columnIndexOfStatusLabel)) {
          _item.statusLabel = null
        } else {
          _item.statusLabel = _stmt.getText(_columnIndexOfStatusLabel)
        }
        if (_stmt.isNull(_columnIndexOfStatusColor)) {
          _item.statusColor = null
        } else {
          _item.statusColor = _stmt.getText(_columnIndexOfStatusColor)
        }
        if (_stmt.isNull(_columnIndexOfNetValue)) {
          _item.netValue = null
        } else {
          // Money values are read as Double, so amounts carry binary floating-point rounding.
          _item.netValue = _stmt.getDouble(_columnIndexOfNetValue)
        }
        if (_stmt.isNull(_columnIndexOfGrossValue)) {
          _item.grossValue = null
        } else {
          _item.grossValue = _stmt.getDouble(_columnIndexOfGrossValue)
        }
        if (_stmt.isNull(_columnIndexOfNetValueSent)) {
          _item.netValueSent = null
        } else {
          _item.netValueSent = _stmt.getDouble(_columnIndexOfNetValueSent)
        }
        if (_stmt.isNull(_columnIndexOfGrossValueSent)) {
          _item.grossValueSent = null
        } else {
          _item.grossValueSent = _stmt.getDouble(_columnIndexOfGrossValueSent)
        }
        if (_stmt.isNull(_columnIndexOfSubOfferNumber)) {
          _item.subOfferNumber = null
        } else {
          _item.subOfferNumber = _stmt.getLong(_columnIndexOfSubOfferNumber).toInt()
        }
        if (_stmt.isNull(_columnIndexOfOrigin)) {
          _item.origin = null
        } else {
          _item.origin = _stmt.getLong(_columnIndexOfOrigin).toInt()
        }
        if (_stmt.isNull(_columnIndexOfSapOrderNumber)) {
          _item.sapOrderNumber = null
        } else {
          _item.sapOrderNumber = _stmt.getText(_columnIndexOfSapOrderNumber)
        }
        if (_stmt.isNull(_columnIndexOfRepresentativeId)) {
          _item.representativeId = null
        } else {
          _item.representativeId = _stmt.getLong(_columnIndexOfRepresentativeId).toInt()
        }
        if (_stmt.isNull(_columnIndexOfForeignRepresentative)) {
          _item.foreignRepresentative = null
        } else {
          _item.foreignRepresentative = _stmt.getText(_columnIndexOfForeignRepresentative)
        }
        if (_stmt.isNull(_columnIndexOfUser)) {
          _item.user = null
        } else {
          _item.user = _stmt.getText(_columnIndexOfUser)
        }
        if (_stmt.isNull(_columnIndexOfPurchaserUser)) {
          _item.purchaserUser = null
        } else {
          _item.purchaserUser = _stmt.getText(_columnIndexOfPurchaserUser)
        }
        if (_stmt.isNull(_columnIndexOfDeliveryName)) {
          _item.deliveryName = null
        } else {
          _item.deliveryName = _stmt.getText(_columnIndexOfDeliveryName)
        }
        if (_stmt.isNull(_columnIndexOfDeliveryShort)) {
          _item.deliveryShort = null
        } else {
          _item.deliveryShort = _stmt.getText(_columnIndexOfDeliveryShort)
        }
        if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
          _item.deliveryAddress = null
        } else {
          _item.deliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress)
        }
        if (_stmt.isNull(_columnIndexOfDeliveryCity)) {
          _item.deliveryCity = null
        } else {
          _item.deliveryCity = _stmt.getText(_columnIndexOfDeliveryCity)
        }
        if (_stmt.isNull(_columnIndexOfDeliveryZipCode)) {
          _item.deliveryZipCode = null
        } else {
          _item.deliveryZipCode = _stmt.getText(_columnIndexOfDeliveryZipCode)
        }
        if (_stmt.isNull(_columnIndexOfSource)) {
          _item.source = null
        } else {
          _item.source = _stmt.getText(_columnIndexOfSource)
        }
        if (_stmt.isNull(_columnIndexOfMarket)) {
          _item.market = null
        } else {
          _item.market = _stmt.getText(_columnIndexOfMarket)
        }
        if (_stmt.isNull(_columnIndexOfOfferType2)) {
          _item.offerType2 = null
        } else {
          _item.offerType2 = _stmt.getLong(_columnIndexOfOfferType2).toInt()
        }
        if (_stmt.isNull(_columnIndexOfAssortmentName)) {
          _item.assortmentName = null
        } else {
          _item.assortmentName = _stmt.getText(_columnIndexOfAssortmentName)
        }
        if (_stmt.isNull(_columnIndexOfNewTypePromo)) {
          _item.newTypePromo = null
        } else {
          _item.newTypePromo = _stmt.getText(_columnIndexOfNewTypePromo)
        }
        if (_stmt.isNull(_columnIndexOfDeliveryNumber)) {
          _item.deliveryNumber = null
        } else {
          _item.deliveryNumber = _stmt.getText(_columnIndexOfDeliveryNumber)
        }
        if (_stmt.isNull(_columnIndexOfEditUser)) {
          _item.editUser = null
        } else {
          _item.editUser = _stmt.getText(_columnIndexOfEditUser)
        }
        if (_stmt.isNull(_columnIndexOfEditDate)) {
          _item.editDate = null
        } else {
          _item.editDate = _stmt.getLong(_columnIndexOfEditDate)
        }
        val _tmp_4: Int?
        if (_stmt.isNull(_columnIndexOfCanEdit)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
        }
        // Same nullable boolean mapping as the approval-order flags: NULL gives null, 0 gives
        // false, and anything else gives true.
        _item.canEdit = if (_tmp_4 != null) _tmp_4 != 0 else null
        val _tmp_5: Int?
        if (_stmt.isNull(_columnIndexOfLockEdit)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfLockEdit).toInt()
        }
        _item.lockEdit = if (_tmp_5 != null) _tmp_5 != 0 else null
        val _tmp_6: Int?
        if (_stmt.isNull(_columnIndexOfHasShortages)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getLong(_columnIndexOfHasShortages).toInt()
        }
        _item.hasShortages = if (_tmp_6 != null) _tmp_6 != 0 else null
        val _tmp_7: Int?
        if (_stmt.isNull(_columnIndexOfProcessing)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfProcessing).toInt()
        }
        _item.processing = if (_tmp_7 != null) _tmp_7 != 0 else null
        if (_stmt.isNull(_columnIndexOfTransportString)) {
          _item.transportStr = null
        } else {
          _item.transportStr = _stmt.getText(_columnIndexOfTransportString)
        }
        val _tmp_8: Int?
        if (_stmt.isNull(_columnIndexOfWarningIcon)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _stmt.getLong(_columnIndexOfWarningIcon).toInt()
        }
        _item.warningIcon = if (_tmp_8 != null) _tmp_8 != 0 else null
        if (_stmt.isNull(_columnIndexOfBranch)) {
          _item.branch = null
        } else {
          _item.branch = _stmt.getText(_columnIndexOfBranch)
        }
        if (_stmt.isNull(_columnIndexOfRecalculateTotalNetValue)) {
          _item.recalculateTotalNetValue = null
        } else {
          _item.recalculateTotalNetValue = _stmt.getDouble(_columnIndexOfRecalculateTotalNetValue)
        }
        if (_stmt.isNull(_columnIndexOfRecalculateTotalGrossValue)) {
          _item.recalculateTotalGrossValue = null
        } else {
          _item.recalculateTotalGrossValue = _stmt.getDouble(_columnIndexOfRecalculateTotalGrossValue)
        }
        // Set even when null, so a header without approval data carries an explicit null.
        _item.approvalOrder = _tmpApprovalOrder
        // Looks up the list seeded during the first pass. It cannot be missing for a row this
        // statement produced, so the error branch fires only if that pairing is broken.
        val _tmpPositionsCollection: MutableList<OrderPosition>? = _collectionOrderPositions.get(_stmt.getLong(_columnIndexOfHeaderId))
        val _tmpPositions: MutableList<OrderPosition>
        if (_tmpPositionsCollection != null) {
          _tmpPositions = _tmpPositionsCollection
        } else {
          // Throws IllegalStateException rather than returning a header with a null list, since
          // OrderHeaderWithPositions takes a non-null list.
          error("Required value was null.")
        }
        _result = OrderHeaderWithPositions(_item, _tmpPositions)
      } else {
        _result = null
      }
      return _result
    } finally {
      // The statement is closed on every path, including the error thrown for a missing position
      // list, so the prepared statement does not outlive the call.
      _stmt.close()
    }
  }

  /**
   * Reads the median figures for one argument and returns null when no row matches. Only the first
   * row is used if the query returns more than one.
   */
  private fun getMedianForProduct(
    _sql: String,
    _value: String,
    _connection: SQLiteConnection,
  ): OrderProductMedian? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // One placeholder only. The argument is bound as text whatever type the matched column has.
      _stmt.bindText(_argIndex, _value)
      val _columnIndexOfProductId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "productId")
      val _columnIndexOfContractorId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contractorId")
      val _columnIndexOfAmountMedian: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "amountMedian")
      val _columnIndexOfNetPriceMedian: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "netPriceMedian")
      val _columnIndexOfGrossPriceMedian: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grossPriceMedian")
      val _result: OrderProductMedian?
      if (_stmt.step()) {
        // productId and contractorId are read without a null check, so this mapping expects the
        // query to return non-null values for both. The three medians, by contrast, keep NULL as
        // null.
        _result = OrderProductMedian(
          productId = _stmt.getText(_columnIndexOfProductId),
          contractorId = _stmt.getText(_columnIndexOfContractorId),
          amountMedian = if (_stmt.isNull(_columnIndexOfAmountMedian)) {
            null
          } else {
            _stmt.getDouble(_columnIndexOfAmountMedian)
          },
          netPriceMedian = if (_stmt.isNull(_columnIndexOfNetPriceMedian)) {
            null
          } else {
            _stmt.getDouble(_columnIndexOfNetPriceMedian)
          },
          grossPriceMedian = if (_stmt.isNull(_columnIndexOfGrossPriceMedian)) {
            null
          } else {
            _stmt.getDouble(_columnIndexOfGrossPriceMedian)
          },
        )
      } else {
        _result = null
      }
      return _result
    } finally {
      // The statement is closed even if reading a column throws.
      _stmt.close()
    }
  }

}
