package pl.lanrator.domain.database.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderHeaderApprovalOrder
import pl.lanrator.data.order.history.OrderHeaderWithInvoices
import pl.lanrator.data.order.history.OrderInvoiceNumbers

@Suppress("UNCHECKED_CAST", "LocalVariableName", "RedundantVisibilityModifier")
public class OrderHistoryDao_Impl : OrderHistoryDao {
  /**
   * Loads a single header with its invoice numbers for the given ordinalNumber and orderNumber.
   * The two arguments are bound in that order to the first and second placeholders of sql, so the
   * query text must list them in that order.
   */
  private fun queryHeaderWithInvoicesByIdx(sql: String, ordinalNumber: String, orderNumber: String, __impl: OrderHistoryDao_Impl, __connection: SQLiteConnection): OrderHeaderWithInvoices? {
    val _stmt: SQLiteStatement = __connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, ordinalNumber)
      _argIndex++
      _stmt.bindText(_argIndex, orderNumber)
      // Resolving each column index by name up front fails fast when the query does not return a
      // column that OrderHeader needs, rather than failing partway through a row.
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
      // The embedded approval order reads prefixed columns, which keeps its canEdit and lockEdit
      // apart from the header's own canEdit and lockEdit columns.
      val _columnIndexOfCanEdit_1: Int = getColumnIndexOrThrow(_stmt, "approvalOrder_canEdit")
      val _columnIndexOfLockEdit_1: Int = getColumnIndexOrThrow(_stmt, "approvalOrder_lockEdit")
      // Keyed by headerId, so each header's invoice rows can be looked up without boxing the key.
      val _collectionInvoiceNumbers: LongSparseArray<MutableList<OrderInvoiceNumbers>> = LongSparseArray<MutableList<OrderInvoiceNumbers>>()
      // The first pass reads nothing but headerId, so that each distinct header gets one empty
      // list to fill; repeated ids share a single entry.
      while (_stmt.step()) {
        val _key: Long = _stmt.getLong(_columnIndexOfHeaderId)
        if (!_collectionInvoiceNumbers.containsKey(_key)) {
          _collectionInvoiceNumbers.put(_key, ArrayList<OrderInvoiceNumbers>())
        }
      }
      // Rewinds the statement so the same result set can be read again from its first row for the
      // mapping pass below.
      _stmt.reset()
      // Only after every row's headerId has been collected can the invoice rows be loaded in one
      // pass; fetching per row would need a query for each header.
      __impl.__fetchRelationshipOrderInvoiceNumbersAsplFendedex360DataOrderHistoryOrderInvoiceNumbers(__connection, _collectionInvoiceNumbers)
      val _result: OrderHeaderWithInvoices?
      if (_stmt.step()) {
        // The list was created for every headerId in the first pass, so a null here means the key
        // seen in the first pass differs from the one read now.
        val _tmpInvoiceNumbers: MutableList<OrderInvoiceNumbers>? = _collectionInvoiceNumbers.get(_stmt.getLong(_columnIndexOfHeaderId))
        if (_tmpInvoiceNumbers == null) {
          error("Required value was null.")
        }
        // The embedded approval order is only created when at least one of its columns is set
        val _tmpApprovalOrder: OrderHeaderApprovalOrder?
        if (_stmt.isNull(_columnIndexOfCanEdit_1) && _stmt.isNull(_columnIndexOfLockEdit_1)) {
          _tmpApprovalOrder = null
        } else {
          val _tmpCanEdit: Boolean?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfCanEdit_1)) {
            _tmp = null
          } else {
            // The value is read as a Long and narrowed to Int; only zero versus non-zero matters
            // for the flag, so a narrowing that wraps a large value to 0 would read as false.
            _tmp = _stmt.getLong(_columnIndexOfCanEdit_1).toInt()
          }
          // SQLite has no boolean type, so any non-zero integer reads as true and only 0 reads as
          // false; a NULL column stays null instead of becoming false.
          _tmpCanEdit = _tmp?.let { it != 0 }
          val _tmpLockEdit: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfLockEdit_1)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfLockEdit_1).toInt()
          }
          _tmpLockEdit = _tmp_1?.let { it != 0 }
          _tmpApprovalOrder = OrderHeaderApprovalOrder(_tmpCanEdit, _tmpLockEdit)
        }
        val _item: OrderHeader = OrderHeader()
        _item.headerId = _stmt.getLong(_columnIndexOfHeaderId)
        _item.idx = if (_stmt.isNull(_columnIndexOfIdx)) null else _stmt.getText(_columnIndexOfIdx)
        _item.actionId = if (_stmt.isNull(_columnIndexOfActionId)) null else _stmt.getText(_columnIndexOfActionId)
        _item.department = if (_stmt.isNull(_columnIndexOfDepartment)) null else _stmt.getText(_columnIndexOfDepartment)
        _item.contractorId = if (_stmt.isNull(_columnIndexOfContractorId)) null else _stmt.getText(_columnIndexOfContractorId)
        _item.logisticsAddressPartnerId = if (_stmt.isNull(_columnIndexOfLogisticsAddressPartnerId)) null else _stmt.getText(_columnIndexOfLogisticsAddressPartnerId)
        _item.salesChannel = if (_stmt.isNull(_columnIndexOfSalesChannel)) null else _stmt.getText(_columnIndexOfSalesChannel)
        _item.paymentMethod = if (_stmt.isNull(_columnIndexOfPaymentMethod)) null else _stmt.getText(_columnIndexOfPaymentMethod)
        // Dates are stored as integer columns and handed back as Long, with NULL kept as null.
        _item.realizationDate = if (_stmt.isNull(_columnIndexOfRealizationDate)) null else _stmt.getLong(_columnIndexOfRealizationDate)
        _item.transport = if (_stmt.isNull(_columnIndexOfTransport)) null else _stmt.getText(_columnIndexOfTransport)
        _item.description = if (_stmt.isNull(_columnIndexOfDescription)) null else _stmt.getText(_columnIndexOfDescription)
        _item.sendDate = if (_stmt.isNull(_columnIndexOfSendDate)) null else _stmt.getLong(_columnIndexOfSendDate)
        _item.marketPromotionId = if (_stmt.isNull(_columnIndexOfMarketPromotionId)) null else _stmt.getText(_columnIndexOfMarketPromotionId)
        _item.dealPromotionId = if (_stmt.isNull(_columnIndexOfDealPromotionId)) null else _stmt.getText(_columnIndexOfDealPromotionId)
        val _tmpForRealization: Int?
        if (_stmt.isNull(_columnIndexOfForRealization)) {
          _tmpForRealization = null
        } else {
          // Narrowing to Int keeps only the low 32 bits, so a stored value beyond the Int range
          // would come back changed.
          _tmpForRealization = _stmt.getLong(_columnIndexOfForRealization).toInt()
        }
        _item.forRealization = _tmpForRealization
        _item.issueDate = if (_stmt.isNull(_columnIndexOfIssueDate)) null else _stmt.getLong(_columnIndexOfIssueDate)
        _item.status = if (_stmt.isNull(_columnIndexOfStatus)) null else _stmt.getText(_columnIndexOfStatus)
        _item.statusLabel = if (_stmt.isNull(_columnIndexOfStatusLabel)) null else _stmt.getText(_columnIndexOfStatusLabel)
        _item.statusColor = if (_stmt.isNull(_columnIndexOfStatusColor)) null else _stmt.getText(_columnIndexOfStatusColor)
        // Money values are read as Double, so amounts with many decimal places may not round-trip
        // exactly.
        _item.netValue = if (_stmt.isNull(_columnIndexOfNetValue)) null else _stmt.getDouble(_columnIndexOfNetValue)
        _item.grossValue = if (_stmt.isNull(_columnIndexOfGrossValue)) null else _stmt.getDouble(_columnIndexOfGrossValue)
        _item.netValueSent = if (_stmt.isNull(_columnIndexOfNetValueSent)) null else _stmt.getDouble(_columnIndexOfNetValueSent)
        _item.grossValueSent = if (_stmt.isNull(_columnIndexOfGrossValueSent)) null else _stmt.getDouble(_columnIndexOfGrossValueSent)
        val _tmpSubOfferNumber: Int?
        if (_stmt.isNull(_columnIndexOfSubOfferNumber)) {
          _tmpSubOfferNumber = null
        } else {
          _tmpSubOfferNumber = _stmt.getLong(_columnIndexOfSubOfferNumber).toInt()
        }
        _item.subOfferNumber = _tmpSubOfferNumber
        val _tmpOrigin: Int?
        if (_stmt.isNull(_columnIndexOfOrigin)) {
          _tmpOrigin = null
        } else {
          _tmpOrigin = _stmt.getLong(_columnIndexOfOrigin).toInt()
        }
        _item.origin = _tmpOrigin
        _item.sapOrderNumber = if (_stmt.isNull(_columnIndexOfSapOrderNumber)) null else _stmt.getText(_columnIndexOfSapOrderNumber)
        val _tmpRepresentativeId: Int?
        if (_stmt.isNull(_columnIndexOfRepresentativeId)) {
          _tmpRepresentativeId = null
        } else {
          _tmpRepresentativeId = _stmt.getLong(_columnIndexOfRepresentativeId).toInt()
        }
        _item.representativeId = _tmpRepresentativeId
        _item.foreignRepresentative = if (_stmt.isNull(_columnIndexOfForeignRepresentative)) null else _stmt.getText(_columnIndexOfForeignRepresentative)
        _item.user = if (_stmt.isNull(_columnIndexOfUser)) null else _stmt.getText(_columnIndexOfUser)
        _item.purchaserUser = if (_stmt.isNull(_columnIndexOfPurchaserUser)) null else _stmt.getText(_columnIndexOfPurchaserUser)
        _item.deliveryName = if (_stmt.isNull(_columnIndexOfDeliveryName)) null else _stmt.getText(_columnIndexOfDeliveryName)
        _item.deliveryShort = if (_stmt.isNull(_columnIndexOfDeliveryShort)) null else _stmt.getText(_columnIndexOfDeliveryShort)
        _item.deliveryAddress = if (_stmt.isNull(_columnIndexOfDeliveryAddress)) null else _stmt.getText(_columnIndexOfDeliveryAddress)
        _item.deliveryCity = if (_stmt.isNull(_columnIndexOfDeliveryCity)) null else _stmt.getText(_columnIndexOfDeliveryCity)
        _item.deliveryZipCode = if (_stmt.isNull(_columnIndexOfDeliveryZipCode)) null else _stmt.getText(_columnIndexOfDeliveryZipCode)
        _item.source = if (_stmt.isNull(_columnIndexOfSource)) null else _stmt.getText(_columnIndexOfSource)
        _item.market = if (_stmt.isNull(_columnIndexOfMarket)) null else _stmt.getText(_columnIndexOfMarket)
        val _tmpOfferType2: Int?
        if (_stmt.isNull(_columnIndexOfOfferType2)) {
          _tmpOfferType2 = null
        } else {
          _tmpOfferType2 = _stmt.getLong(_columnIndexOfOfferType2).toInt()
        }
        _item.offerType2 = _tmpOfferType2
        _item.assortmentName = if (_stmt.isNull(_columnIndexOfAssortmentName)) null else _stmt.getText(_columnIndexOfAssortmentName)
        _item.newTypePromo = if (_stmt.isNull(_columnIndexOfNewTypePromo)) null else _stmt.getText(_columnIndexOfNewTypePromo)
        _item.deliveryNumber = if (_stmt.isNull(_columnIndexOfDeliveryNumber)) null else _stmt.getText(_columnIndexOfDeliveryNumber)
        _item.editUser = if (_stmt.isNull(_columnIndexOfEditUser)) null else _stmt.getText(_columnIndexOfEditUser)
        _item.editDate = if (_stmt.isNull(_columnIndexOfEditDate)) null else _stmt.getLong(_columnIndexOfEditDate)
        val _tmpCanEdit_1: Boolean?
        val _tmp_2: Int?
        if (_stmt.isNull(_columnIndexOfCanEdit)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
        }
        // The header's own canEdit flag follows the same rule: 0 is false, any other value is
        // true, NULL is null.
        _tmpCanEdit_1 = _tmp_2?.let { it != 0 }
        _item.canEdit = _tmpCanEdit_1
        val _tmpLockEdit_1: Boolean?
        val _tmp_3: Int?
        if (_stmt.isNull(_columnIndexOfLockEdit)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfLockEdit).toInt()
        }
        _tmpLockEdit_1 = _tmp_3?.let { it != 0 }
        _item.lockEdit = _tmpLockEdit_1
        val _tmpHasShortages: Boolean?
        val _tmp_4: Int?
        if (_stmt.isNull(_columnIndexOfHasShortages)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfHasShortages).toInt()
        }
        _tmpHasShortages = _tmp_4?.let { it != 0 }
        _item.hasShortages = _tmpHasShortages
        val _tmpProcessing: Boolean?
        val _tmp_5: Int?
        if (_stmt.isNull(_columnIndexOfProcessing)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfProcessing).toInt()
        }
        _tmpProcessing = _tmp_5?.let { it != 0 }
        _item.processing = _tmpProcessing
        _item.transportStr = if (_stmt.isNull(_columnIndexOfTransportStr)) null else _stmt.getText(_columnIndexOfTransportStr)
        val _tmpWarningIcon: Boolean?
        val _tmp_6: Int?
        if (_stmt.isNull(_columnIndexOfWarningIcon)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getLong(_columnIndexOfWarningIcon).toInt()
        }
        _tmpWarningIcon = _tmp_6?.let { it != 0 }
        _item.warningIcon = _tmpWarningIcon
        _item.branch = if (_stmt.isNull(_columnIndexOfBranch)) null else _stmt.getText(_columnIndexOfBranch)
        _item.recalculateTotalNetValue = if (_stmt.isNull(_columnIndexOfRecalculateTotalNetValue)) null else _stmt.getDouble(_columnIndexOfRecalculateTotalNetValue)
        _item.recalculateTotalGrossValue = if (_stmt.isNull(_columnIndexOfRecalculateTotalGrossValue)) null else _stmt.getDouble(_columnIndexOfRecalculateTotalGrossValue)
        // The approval order built before the header is attached last; it may be null when both of
        // its columns were empty.
        _item.approvalOrder = _tmpApprovalOrder
        _result = OrderHeaderWithInvoices(_item,_tmpInvoiceNumbers)
      } else {
        _result = null
      }
      return _result
    } finally {
      // Closing in finally releases the prepared statement even when a missing column or the null
      // check throws.
      _stmt.close()
    }
  }
}
