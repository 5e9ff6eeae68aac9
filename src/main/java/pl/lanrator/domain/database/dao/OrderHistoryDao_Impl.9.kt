package pl.lanrator.domain.database.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderHeaderApprovalOrder
import pl.lanrator.data.order.history.OrderHeaderWithPositions
import pl.lanrator.data.order.history.OrderPosition

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
class OrderHistoryDao_Impl : OrderHistoryDao {

  // Builds a single order header with its approval flags and its positions from the query result.
  private fun readHeaderWithPositionsByHeaderId(
    _sql: String,
    headerId: Long,
    branch: String,
    _connection: SQLiteConnection,
  ): OrderHeaderWithPositions {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Placeholders are numbered from 1: the first binds headerId and the second binds branch, so
      // the SQL must list them in that order.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, headerId)
      _argIndex = 2
      _stmt.bindText(_argIndex, branch)
      // Every column is looked up by name once before stepping; a missing name throws at once,
      // before any row is read.
      val _columnIndexOfHeaderId: Int = getColumnIndexOrThrow(_stmt, "headerId")
      val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
      val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
      val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "department")
      val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
      val _columnIndexOfLogisticsAddressPartnerId: Int = getColumnIndexOrThrow(_stmt, "logisticsAddressPartnerId")
      val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
      val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_stmt, "paymentMethod")
      val _columnIndexOfRealizationDate: Int = getColumnIndexOrThrow(_stmt, "realizationDate")
      val _columnIndexOfTransport: Int = getColumnIndexOrThrow(_stmt, "transport")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfSendDate: Int = getColumnIndexOrThrow(_stmt, "sendDate")
      val _columnIndexOfMarketPromotionId: Int = getColumnIndexOrThrow(_stmt, "marketPromotionId")
      val _columnIndexOfDealPromotionId: Int = getColumnIndexOrThrow(_stmt, "dealPromotionId")
      val _columnIndexOfForRealization: Int = getColumnIndexOrThrow(_stmt, "forRealization")
      val _columnIndexOfIssueDate: Int = getColumnIndexOrThrow(_stmt, "issueDate")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfStatusLabel: Int = getColumnIndexOrThrow(_stmt, "statusLabel")
      val _columnIndexOfStatusColor: Int = getColumnIndexOrThrow(_stmt, "statusColor")
      val _columnIndexOfNetValue: Int = getColumnIndexOrThrow(_stmt, "netValue")
      val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(_stmt, "grossValue")
      val _columnIndexOfNetValueSent: Int = getColumnIndexOrThrow(_stmt, "netValueSent")
      val _columnIndexOfGrossValueSent: Int = getColumnIndexOrThrow(_stmt, "grossValueSent")
      val _columnIndexOfSubOfferNumber: Int = getColumnIndexOrThrow(_stmt, "subOfferNumber")
      val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(_stmt, "origin")
      val _columnIndexOfSapOrderNumber: Int = getColumnIndexOrThrow(_stmt, "sapOrderNumber")
      val _columnIndexOfRepresentativeId: Int = getColumnIndexOrThrow(_stmt, "representativeId")
      val _columnIndexOfForeignRepresentative: Int = getColumnIndexOrThrow(_stmt, "foreignRepresentative")
      val _columnIndexOfUser: Int = getColumnIndexOrThrow(_stmt, "user")
      val _columnIndexOfPurchaserUser: Int = getColumnIndexOrThrow(_stmt, "purchaserUser")
      val _columnIndexOfDeliveryName: Int = getColumnIndexOrThrow(_stmt, "deliveryName")
      val _columnIndexOfDeliveryShort: Int = getColumnIndexOrThrow(_stmt, "deliveryShort")
      val _columnIndexOfDeliveryAddress: Int = getColumnIndexOrThrow(_stmt, "deliveryAddress")
      val _columnIndexOfDeliveryCity: Int = getColumnIndexOrThrow(_stmt, "deliveryCity")
      val _columnIndexOfDeliveryZipCode: Int = getColumnIndexOrThrow(_stmt, "deliveryZipCode")
      val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
      val _columnIndexOfMarket: Int = getColumnIndexOrThrow(_stmt, "market")
      val _columnIndexOfOfferType2: Int = getColumnIndexOrThrow(_stmt, "offerType2")
      val _columnIndexOfAssortmentName: Int = getColumnIndexOrThrow(_stmt, "assortmentName")
      val _columnIndexOfNewTypePromo: Int = getColumnIndexOrThrow(_stmt, "newTypePromo")
      val _columnIndexOfDeliveryNumber: Int = getColumnIndexOrThrow(_stmt, "deliveryNumber")
      val _columnIndexOfEditUser: Int = getColumnIndexOrThrow(_stmt, "editUser")
      val _columnIndexOfEditDate: Int = getColumnIndexOrThrow(_stmt, "editDate")
      val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(_stmt, "canEdit")
      val _columnIndexOfLockEdit: Int = getColumnIndexOrThrow(_stmt, "lockEdit")
      val _columnIndexOfHasShortages: Int = getColumnIndexOrThrow(_stmt, "hasShortages")
      val _columnIndexOfProcessing: Int = getColumnIndexOrThrow(_stmt, "processing")
      val _columnIndexOfTransportStr: Int = getColumnIndexOrThrow(_stmt, "transportStr")
      val _columnIndexOfWarningIcon: Int = getColumnIndexOrThrow(_stmt, "warningIcon")
      val _columnIndexOfBranch: Int = getColumnIndexOrThrow(_stmt, "branch")
      val _columnIndexOfRecalculateTotalNetValue: Int = getColumnIndexOrThrow(_stmt, "recalculateTotalNetValue")
      val _columnIndexOfRecalculateTotalGrossValue: Int = getColumnIndexOrThrow(_stmt, "recalculateTotalGrossValue")
      // The approval flags come from prefixed columns, so they stay apart from the header's own
      // canEdit and lockEdit columns read further down.
      val _columnIndexOfApprovalOrderCanEdit: Int = getColumnIndexOrThrow(_stmt, "approvalOrder_canEdit")
      val _columnIndexOfApprovalOrderLockEdit: Int = getColumnIndexOrThrow(_stmt, "approvalOrder_lockEdit")
      val _collectionPositions: LongSparseArray<MutableList<OrderPosition>> = LongSparseArray<MutableList<OrderPosition>>()
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_columnIndexOfHeaderId)
        // A headerId repeated on several rows keeps one shared list; put is only called for a new
        // key, so an existing list is never replaced.
        if (!_collectionPositions.containsKey(_tmpKey)) {
          _collectionPositions.put(_tmpKey, mutableListOf<OrderPosition>())
        }
      }
      // The statement is read twice: the first pass only collects every headerId as a key with an
      // empty list, and reset rewinds it so the second pass starts again at the first row with the
      // same bound arguments. Dropping the reset would leave the second step past the end and the
      // method would always throw as if the result were empty.
      _stmt.reset()
      // Runs after the first pass and before any header is built, so each list already holds its
      // positions when it is attached below; a header with no positions keeps the empty list made
      // in the first pass, not null.
      __fetchRelationshipOrderPositionAsplFendedex360DataOrderHistoryOrderPosition(_connection,
          _collectionPositions)
      // Only the first row is mapped and returned; any further rows still added their keys and
      // positions above but produce no header.
      if (_stmt.step()) {
        val _item: OrderHeaderWithPositions
        val order: OrderHeaderApprovalOrder?
        val _tmpCanEdit: Boolean?
        if (_stmt.isNull(_columnIndexOfApprovalOrderCanEdit) &&
            _stmt.isNull(_columnIndexOfApprovalOrderLockEdit)) {
          order = null
        } else {
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfApprovalOrderCanEdit)) {
            _tmp = null
          } else {
            // The column is read as a 64-bit value and narrowed with toInt, which keeps only the
            // low 32 bits; the later non-zero test then runs on that narrowed value.
            _tmp = _stmt.getLong(_columnIndexOfApprovalOrderCanEdit).toInt()
          }
          // SQLite has no boolean type, so flags are stored as integers: NULL stays null, 0 is
          // false and any other value is true, for example 2 or -1 both read as true.
          _tmpCanEdit = _tmp?.let { it != 0 }
          val _tmpLockEdit: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfApprovalOrderLockEdit)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfApprovalOrderLockEdit).toInt()
          }
          _tmpLockEdit = _tmp_1?.let { it != 0 }
          order = OrderHeaderApprovalOrder(
            canEdit = _tmpCanEdit,
            lockEdit = _tmpLockEdit,
          )
        }
        val _tmpOrder: OrderHeader
        // The header is created empty and filled through setters, one column at a time; nullable
        // columns map NULL to a null property instead of a default value.
        _tmpOrder = OrderHeader()
        val _tmpHeaderId: Long
        _tmpHeaderId = _stmt.getLong(_columnIndexOfHeaderId)
        _tmpOrder.setHeaderId(_tmpHeaderId)
        val _tmpIdx: String?
        if (_stmt.isNull(_columnIndexOfIdx)) {
          _tmpIdx = null
        } else {
          _tmpIdx = _stmt.getText(_columnIndexOfIdx)
        }
        _tmpOrder.setIdx(_tmpIdx)
        val _tmpActionId: String?
        if (_stmt.isNull(_columnIndexOfActionId)) {
          _tmpActionId = null
        } else {
          _tmpActionId = _stmt.getText(_columnIndexOfActionId)
        }
        _tmpOrder.setActionId(_tmpActionId)
        val _tmpDepartment: String?
        if (_stmt.isNull(_columnIndexOfDepartment)) {
          _tmpDepartment = null
        } else {
          _tmpDepartment = _stmt.getText(_columnIndexOfDepartment)
        }
        _tmpOrder.setDepartment(_tmpDepartment)
        val _tmpContractorId: String?
        if (_stmt.isNull(_columnIndexOfContractorId)) {
          _tmpContractorId = null
        } else {
          _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
        }
        _tmpOrder.setContractorId(_tmpContractorId)
        val _tmpLogisticsAddressPartnerId: String?
        if (_stmt.isNull(_columnIndexOfLogisticsAddressPartnerId)) {
          _tmpLogisticsAddressPartnerId = null
        } else {
          _tmpLogisticsAddressPartnerId = _stmt.getText(_columnIndexOfLogisticsAddressPartnerId)
        }
        _tmpOrder.setLogisticsAddressPartnerId(_tmpLogisticsAddressPartnerId)
        val _tmpSalesChannel: String?
        if (_stmt.isNull(_columnIndexOfSalesChannel)) {
          _tmpSalesChannel = null
        } else {
          _tmpSalesChannel = _stmt.getText(_columnIndexOfSalesChannel)
        }
        _tmpOrder.setSalesChannel(_tmpSalesChannel)
        val _tmpPaymentMethod: String?
        if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
          _tmpPaymentMethod = null
        } else {
          _tmpPaymentMethod = _stmt.getText(_columnIndexOfPaymentMethod)
        }
        _tmpOrder.setPaymentMethod(_tmpPaymentMethod)
        val _tmpRealizationDate: Long?
        if (_stmt.isNull(_columnIndexOfRealizationDate)) {
          _tmpRealizationDate = null
        } else {
          _tmpRealizationDate = _stmt.getLong(_columnIndexOfRealizationDate)
        }
        _tmpOrder.setRealizationDate(_tmpRealizationDate)
        val _tmpTransport: String?
        if (_stmt.isNull(_columnIndexOfTransport)) {
          _tmpTransport = null
        } else {
          _tmpTransport = _stmt.getText(_columnIndexOfTransport)
        }
        _tmpOrder.setTransport(_tmpTransport)
        val _tmpDescription: String?
        if (_stmt.isNull(_columnIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        }
        _tmpOrder.setDescription(_tmpDescription)
        val _tmpSendDate: Long?
        if (_stmt.isNull(_columnIndexOfSendDate)) {
          _tmpSendDate = null
        } else {
          _tmpSendDate = _stmt.getLong(_columnIndexOfSendDate)
        }
        _tmpOrder.setSendDate(_tmpSendDate)
        val _tmpMarketPromotionId: String?
        if (_stmt.isNull(_columnIndexOfMarketPromotionId)) {
          _tmpMarketPromotionId = null
        } else {
          _tmpMarketPromotionId = _stmt.getText(_columnIndexOfMarketPromotionId)
        }
        _tmpOrder.setMarketPromotionId(_tmpMarketPromotionId)
        val _tmpDealPromotionId: String?
        if (_stmt.isNull(_columnIndexOfDealPromotionId)) {
          _tmpDealPromotionId = null
        } else {
          _tmpDealPromotionId = _stmt.getText(_columnIndexOfDealPromotionId)
        }
        _tmpOrder.setDealPromotionId(_tmpDealPromotionId)
        val _tmpForRealization: Int?
        if (_stmt.isNull(_columnIndexOfForRealization)) {
          _tmpForRealization = null
        } else {
          // Integer columns such as this one are read as Long and narrowed to Int, so values
          // beyond the Int range wrap rather than fail.
          _tmpForRealization = _stmt.getLong(_columnIndexOfForRealization).toInt()
        }
        _tmpOrder.setForRealization(_tmpForRealization)
        val _tmpIssueDate: Long?
        if (_stmt.isNull(_columnIndexOfIssueDate)) {
          _tmpIssueDate = null
        } else {
          _tmpIssueDate = _stmt.getLong(_columnIndexOfIssueDate)
        }
        _tmpOrder.setIssueDate(_tmpIssueDate)
        val _tmpStatus: String?
        if (_stmt.isNull(_columnIndexOfStatus)) {
          _tmpStatus = null
        } else {
          _tmpStatus = _stmt.getText(_columnIndexOfStatus)
        }
        _tmpOrder.setStatus(_tmpStatus)
        val _tmpStatusLabel: String?
        if (_stmt.isNull(_columnIndexOfStatusLabel)) {
          _tmpStatusLabel = null
        } else {
          _tmpStatusLabel = _stmt.getText(_columnIndexOfStatusLabel)
        }
        _tmpOrder.setStatusLabel(_tmpStatusLabel)
        val _tmpStatusColor: String?
        if (_stmt.isNull(_columnIndexOfStatusColor)) {
          _tmpStatusColor = null
        } else {
          _tmpStatusColor = _stmt.getText(_columnIndexOfStatusColor)
        }
        _tmpOrder.setStatusColor(_tmpStatusColor)
        val _tmpNetValue: Double?
        if (_stmt.isNull(_columnIndexOfNetValue)) {
          _tmpNetValue = null
        } else {
          // Money columns are read as Double; NULL stays null and is not turned into 0.0, so
          // callers can tell a missing value from a zero.
          _tmpNetValue = _stmt.getDouble(_columnIndexOfNetValue)
        }
        _tmpOrder.setNetValue(_tmpNetValue)
        val _tmpGrossValue: Double?
        if (_stmt.isNull(_columnIndexOfGrossValue)) {
          _tmpGrossValue = null
        } else {
          _tmpGrossValue = _stmt.getDouble(_columnIndexOfGrossValue)
        }
        _tmpOrder.setGrossValue(_tmpGrossValue)
        val _tmpNetValueSent: Double?
        if (_stmt.isNull(_columnIndexOfNetValueSent)) {
          _tmpNetValueSent = null
        } else {
          _tmpNetValueSent = _stmt.getDouble(_columnIndexOfNetValueSent)
        }
        _tmpOrder.setNetValueSent(_tmpNetValueSent)
        val _tmpGrossValueSent: Double?
        if (_stmt.isNull(_columnIndexOfGrossValueSent)) {
          _tmpGrossValueSent = null
        } else {
          _tmpGrossValueSent = _stmt.getDouble(_columnIndexOfGrossValueSent)
        }
        _tmpOrder.setGrossValueSent(_tmpGrossValueSent)
        val _tmpSubOfferNumber: Int?
        if (_stmt.isNull(_columnIndexOfSubOfferNumber)) {
          _tmpSubOfferNumber = null
        } else {
          _tmpSubOfferNumber = _stmt.getLong(_columnIndexOfSubOfferNumber).toInt()
        }
        _tmpOrder.setSubOfferNumber(_tmpSubOfferNumber)
        val _tmpOrigin: Int?
        if (_stmt.isNull(_columnIndexOfOrigin)) {
          _tmpOrigin = null
        } else {
          _tmpOrigin = _stmt.getLong(_columnIndexOfOrigin).toInt()
        }
        _tmpOrder.setOrigin(_tmpOrigin)
        val _tmpSapOrderNumber: String?
        if (_stmt.isNull(_columnIndexOfSapOrderNumber)) {
          _tmpSapOrderNumber = null
        } else {
          _tmpSapOrderNumber = _stmt.getText(_columnIndexOfSapOrderNumber)
        }
        _tmpOrder.setSapOrderNumber(_tmpSapOrderNumber)
        val _tmpRepresentativeId: Int?
        if (_stmt.isNull(_columnIndexOfRepresentativeId)) {
          _tmpRepresentativeId = null
        } else {
          _tmpRepresentativeId = _stmt.getLong(_columnIndexOfRepresentativeId).toInt()
        }
        _tmpOrder.setRepresentativeId(_tmpRepresentativeId)
        val _tmpForeignRepresentative: String?
        if (_stmt.isNull(_columnIndexOfForeignRepresentative)) {
          _tmpForeignRepresentative = null
        } else {
          _tmpForeignRepresentative = _stmt.getText(_columnIndexOfForeignRepresentative)
        }
        _tmpOrder.setForeignRepresentative(_tmpForeignRepresentative)
        val _tmpUser: String?
        if (_stmt.isNull(_columnIndexOfUser)) {
          _tmpUser = null
        } else {
          _tmpUser = _stmt.getText(_columnIndexOfUser)
        }
        _tmpOrder.setUser(_tmpUser)
        val _tmpPurchaserUser: String?
        if (_stmt.isNull(_columnIndexOfPurchaserUser)) {
          _tmpPurchaserUser = null
        } else {
          _tmpPurchaserUser = _stmt.getText(_columnIndexOfPurchaserUser)
        }
        _tmpOrder.setPurchaserUser(_tmpPurchaserUser)
        val _tmpDeliveryName: String?
        if (_stmt.isNull(_columnIndexOfDeliveryName)) {
          _tmpDeliveryName = null
        } else {
          _tmpDeliveryName = _stmt.getText(_columnIndexOfDeliveryName)
        }
        _tmpOrder.setDeliveryName(_tmpDeliveryName)
        val _tmpDeliveryShort: String?
        if (_stmt.isNull(_columnIndexOfDeliveryShort)) {
          _tmpDeliveryShort = null
        } else {
          _tmpDeliveryShort = _stmt.getText(_columnIndexOfDeliveryShort)
        }
        _tmpOrder.setDeliveryShort(_tmpDeliveryShort)
        val _tmpDeliveryAddress: String?
        if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
          _tmpDeliveryAddress = null
        } else {
          _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress)
        }
        _tmpOrder.setDeliveryAddress(_tmpDeliveryAddress)
        val _tmpDeliveryCity: String?
        if (_stmt.isNull(_columnIndexOfDeliveryCity)) {
          _tmpDeliveryCity = null
        } else {
          _tmpDeliveryCity = _stmt.getText(_columnIndexOfDeliveryCity)
        }
        _tmpOrder.setDeliveryCity(_tmpDeliveryCity)
        val _tmpDeliveryZipCode: String?
        if (_stmt.isNull(_columnIndexOfDeliveryZipCode)) {
          _tmpDeliveryZipCode = null
        } else {
          _tmpDeliveryZipCode = _stmt.getText(_columnIndexOfDeliveryZipCode)
        }
        _tmpOrder.setDeliveryZipCode(_tmpDeliveryZipCode)
        val _tmpSource: String?
        if (_stmt.isNull(_columnIndexOfSource)) {
          _tmpSource = null
        } else {
          _tmpSource = _stmt.getText(_columnIndexOfSource)
        }
        _tmpOrder.setSource(_tmpSource)
        val _tmpMarket: String?
        if (_stmt.isNull(_columnIndexOfMarket)) {
          _tmpMarket = null
        } else {
          _tmpMarket = _stmt.getText(_columnIndexOfMarket)
        }
        _tmpOrder.setMarket(_tmpMarket)
        val _tmpOfferType2: Int?
        if (_stmt.isNull(_columnIndexOfOfferType2)) {
          _tmpOfferType2 = null
        } else {
          _tmpOfferType2 = _stmt.getLong(_columnIndexOfOfferType2).toInt()
        }
        _tmpOrder.setOfferType2(_tmpOfferType2)
        val _tmpAssortmentName: String?
        if (_stmt.isNull(_columnIndexOfAssortmentName)) {
          _tmpAssortmentName = null
        } else {
          _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
        }
        _tmpOrder.setAssortmentName(_tmpAssortmentName)
        val _tmpNewTypePromo: String?
        if (_stmt.isNull(_columnIndexOfNewTypePromo)) {
          _tmpNewTypePromo = null
        } else {
          _tmpNewTypePromo = _stmt.getText(_columnIndexOfNewTypePromo)
        }
        _tmpOrder.setNewTypePromo(_tmpNewTypePromo)
        val _tmpDeliveryNumber: String?
        if (_stmt.isNull(_columnIndexOfDeliveryNumber)) {
          _tmpDeliveryNumber = null
        } else {
          _tmpDeliveryNumber = _stmt.getText(_columnIndexOfDeliveryNumber)
        }
        _tmpOrder.setDeliveryNumber(_tmpDeliveryNumber)
        val _tmpEditUser: String?
        if (_stmt.isNull(_columnIndexOfEditUser)) {
          _tmpEditUser = null
        } else {
          _tmpEditUser = _stmt.getText(_columnIndexOfEditUser)
        }
        _tmpOrder.setEditUser(_tmpEditUser)
        val _tmpEditDate: Long?
        if (_stmt.isNull(_columnIndexOfEditDate)) {
          _tmpEditDate = null
        } else {
          _tmpEditDate = _stmt.getLong(_columnIndexOfEditDate)
        }
        _tmpOrder.setEditDate(_tmpEditDate)
        val _tmpCanEdit_1: Boolean?
        val _tmp_2: Int?
        if (_stmt.isNull(_columnIndexOfCanEdit)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
        }
        _tmpCanEdit_1 = _tmp_2?.let { it != 0 }
        _tmpOrder.setCanEdit(_tmpCanEdit_1)
        val _tmpLockEdit_1: Boolean?
        val _tmp_3: Int?
        if (_stmt.isNull(_columnIndexOfLockEdit)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfLockEdit).toInt()
        }
        _tmpLockEdit_1 = _tmp_3?.let { it != 0 }
        _tmpOrder.setLockEdit(_tmpLockEdit_1)
        val _tmpHasShortages: Boolean?
        val _tmp_4: Int?
        if (_stmt.isNull(_columnIndexOfHasShortages)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfHasShortages).toInt()
        }
        _tmpHasShortages = _tmp_4?.let { it != 0 }
        _tmpOrder.setHasShortages(_tmpHasShortages)
        val _tmpProcessing: Boolean?
        val _tmp_5: Int?
        if (_stmt.isNull(_columnIndexOfProcessing)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfProcessing).toInt()
        }
        _tmpProcessing = _tmp_5?.let { it != 0 }
        _tmpOrder.setProcessing(_tmpProcessing)
        val _tmpTransportStr: String?
        if (_stmt.isNull(_columnIndexOfTransportStr)) {
          _tmpTransportStr = null
        } else {
          _tmpTransportStr = _stmt.getText(_columnIndexOfTransportStr)
        }
        _tmpOrder.setTransportStr(_tmpTransportStr)
        val _tmpWarningIcon: Boolean?
        val _tmp_6: Int?
        if (_stmt.isNull(_columnIndexOfWarningIcon)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getLong(_columnIndexOfWarningIcon).toInt()
        }
        _tmpWarningIcon = _tmp_6?.let { it != 0 }
        _tmpOrder.setWarningIcon(_tmpWarningIcon)
        val _tmpBranch: String?
        if (_stmt.isNull(_columnIndexOfBranch)) {
          _tmpBranch = null
        } else {
          _tmpBranch = _stmt.getText(_columnIndexOfBranch)
        }
        _tmpOrder.setBranch(_tmpBranch)
        val _tmpRecalculateTotalNetValue: Double?
        if (_stmt.isNull(_columnIndexOfRecalculateTotalNetValue)) {
          _tmpRecalculateTotalNetValue = null
        } else {
          _tmpRecalculateTotalNetValue = _stmt.getDouble(_columnIndexOfRecalculateTotalNetValue)
        }
        _tmpOrder.setRecalculateTotalNetValue(_tmpRecalculateTotalNetValue)
        val _tmpRecalculateTotalGrossValue: Double?
        if (_stmt.isNull(_columnIndexOfRecalculateTotalGrossValue)) {
          _tmpRecalculateTotalGrossValue = null
        } else {
          _tmpRecalculateTotalGrossValue = _stmt.getDouble(_columnIndexOfRecalculateTotalGrossValue)
        }
        _tmpOrder.setRecalculateTotalGrossValue(_tmpRecalculateTotalGrossValue)
        // The approval object is attached last and may be null when both of its columns were NULL.
        _tmpOrder.setApprovalOrder(order)
        val _tmpPositionsCollection: MutableList<OrderPosition>? =
            _collectionPositions.get(_stmt.getLong(_columnIndexOfHeaderId))
        val _tmpPositions: MutableList<OrderPosition>
        if (_tmpPositionsCollection != null) {
          _tmpPositions = _tmpPositionsCollection
        } else {
          val _message: String =
              "Required value was null."
          throw IllegalStateException(_message)
        }
        _item = OrderHeaderWithPositions(
          order = _tmpOrder,
          positions = _tmpPositions,
        )
        return _item
      } else {
        val _message_1: String =
            "The query result was empty, but expected a single row to return a NON-NULL object of type <pl.lanrator.`data`.order.history.OrderHeaderWithPositions>."
        throw IllegalStateException(_message_1)
      }
    } finally {
      // The statement is closed in finally, so it is released after a normal return and after
      // either IllegalStateException alike.
      _stmt.close()
    }
  }

}
