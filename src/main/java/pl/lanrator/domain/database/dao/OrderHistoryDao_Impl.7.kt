package pl.lanrator.domain.database.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderHeaderApprovalOrder
import pl.lanrator.data.order.history.OrderHeaderWithInvoices
import pl.lanrator.data.order.history.OrderInvoiceNumbers

public class OrderHistoryDao_Impl(
): OrderHistoryDao {
  // Reads the first matching order header together with its invoice numbers.
  private fun readHeaderWithInvoices(
    sql: String,
    headerId: Long,
    textArg: String,
    dao: OrderHistoryDao_Impl,
    _connection: SQLiteConnection
): OrderHeaderWithInvoices? {
                        val _stmt: SQLiteStatement = _connection.prepare(sql)
                        try {
                          // The SQL must have exactly two placeholders: the first is bound to a
                          // Long and the second to text. The order of the binds follows the
                          // parameter positions, not the names.
                          _stmt.bindLong(1, headerId)
                          _stmt.bindText(2, textArg)
                          // Every column index is looked up by name, and the lookup throws if the
                          // query result lacks any of these columns. The SQL passed in must
                          // therefore select all of them, including the approvalOrder_-prefixed
                          // columns of the embedded approval order.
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
                          val _columnIndexOfApprovalOrderCanEdit: Int = getColumnIndexOrThrow(_stmt, "approvalOrder_canEdit")
                          val _columnIndexOfApprovalOrderLockEdit: Int = getColumnIndexOrThrow(_stmt, "approvalOrder_lockEdit")
                          val _map: LongSparseArray<MutableList<OrderInvoiceNumbers>> = LongSparseArray<MutableList<OrderInvoiceNumbers>>()
                          // The first pass walks every row, not just the first, and collects each
                          // distinct headerId as a key with an empty list. A header id that shows
                          // up on several rows gets only one entry, so the relationship fetch sees
                          // each id once.
                          while (_stmt.step()) {
                            val _tmpKey: Long
                            _tmpKey = _stmt.getLong(_columnIndexOfHeaderId)
                            // This guard keeps the list already stored for a repeated key, so a
                            // duplicate header id never replaces a list with a new empty one.
                            if (!_map.containsKey(_tmpKey)) {
                              _map.put(_tmpKey, ArrayList<OrderInvoiceNumbers>())
                            }
                          }
                          // Rewinds the statement so the row loop below reads from the first row
                          // again. Without it, step() would continue past the last row and always
                          // return false, and the method would return null even when a header
                          // matched.
                          _stmt.reset()
                          // Fills each empty list in _map with the invoice numbers whose header id
                          // is its key. This must run after the key-collecting pass and before any
                          // row is mapped, because the result takes its list straight from _map.
                          dao.__fetchRelationshipOrderInvoiceNumbersAsplFendedex360DataOrderHistoryOrderInvoiceNumbers(_connection, _map)
                          val _result: OrderHeaderWithInvoices?
                          if (_stmt.step()) {
                            val _tmpApprovalOrder: OrderHeaderApprovalOrder?
                            if (_stmt.isNull(_columnIndexOfApprovalOrderCanEdit) && _stmt.isNull(_columnIndexOfApprovalOrderLockEdit)) {
                              _tmpApprovalOrder = null
                            } else {
                              val _tmpCanEdit: Boolean?
                              val _tmp: Int?
                              if (_stmt.isNull(_columnIndexOfApprovalOrderCanEdit)) {
                                _tmp = null
                              } else {
                                // The value is read as a Long and narrowed to Int before the zero
                                // test. A stored value whose low 32 bits are all zero, such as
                                // 4294967296, narrows to 0 and therefore reads as false.
                                _tmp = _stmt.getLong(_columnIndexOfApprovalOrderCanEdit).toInt()
                              }
                              // Booleans are stored as integers. Any nonzero value reads as true,
                              // and only 0 reads as false, so 2 or -1 also become true. A SQL NULL
                              // is kept as null rather than being read as false.
                              _tmpCanEdit = _tmp?.let { it != 0 }
                              val _tmpLockEdit: Boolean?
                              val _tmp_1: Int?
                              if (_stmt.isNull(_columnIndexOfApprovalOrderLockEdit)) {
                                _tmp_1 = null
                              } else {
                                _tmp_1 = _stmt.getLong(_columnIndexOfApprovalOrderLockEdit).toInt()
                              }
                              _tmpLockEdit = _tmp_1?.let { it != 0 }
                              _tmpApprovalOrder = OrderHeaderApprovalOrder(canEdit = _tmpCanEdit,lockEdit = _tmpLockEdit)
                            }
                            val _tmpHeader: OrderHeader
                            _tmpHeader = OrderHeader()
                            val _tmpHeaderId_1: Long
                            // headerId is read without a null check. A SQL NULL in this column
                            // would read as 0 and not as null.
                            _tmpHeaderId_1 = _stmt.getLong(_columnIndexOfHeaderId)
                            _tmpHeader.headerId = _tmpHeaderId_1
                            val _tmpIdx: String?
                            if (_stmt.isNull(_columnIndexOfIdx)) {
                              _tmpIdx = null
                            } else {
                              _tmpIdx = _stmt.getText(_columnIndexOfIdx)
                            }
                            _tmpHeader.idx = _tmpIdx
                            val _tmpActionId: String?
                            if (_stmt.isNull(_columnIndexOfActionId)) {
                              _tmpActionId = null
                            } else {
                              _tmpActionId = _stmt.getText(_columnIndexOfActionId)
                            }
                            _tmpHeader.actionId = _tmpActionId
                            val _tmpDepartment: String?
                            if (_stmt.isNull(_columnIndexOfDepartment)) {
                              _tmpDepartment = null
                            } else {
                              _tmpDepartment = _stmt.getText(_columnIndexOfDepartment)
                            }
                            _tmpHeader.department = _tmpDepartment
                            val _tmpContractorId: String?
                            if (_stmt.isNull(_columnIndexOfContractorId)) {
                              _tmpContractorId = null
                            } else {
                              _tmpContractorId = _stmt.getText(_columnIndexOfContractorId)
                            }
                            _tmpHeader.contractorId = _tmpContractorId
                            val _tmpLogisticsAddressPartnerId: String?
                            if (_stmt.isNull(_columnIndexOfLogisticsAddressPartnerId)) {
                              _tmpLogisticsAddressPartnerId = null
                            } else {
                              _tmpLogisticsAddressPartnerId = _stmt.getText(_columnIndexOfLogisticsAddressPartnerId)
                            }
                            _tmpHeader.logisticsAddressPartnerId = _tmpLogisticsAddressPartnerId
                            val _tmpSalesChannel: String?
                            if (_stmt.isNull(_columnIndexOfSalesChannel)) {
                              _tmpSalesChannel = null
                            } else {
                              _tmpSalesChannel = _stmt.getText(_columnIndexOfSalesChannel)
                            }
                            _tmpHeader.salesChannel = _tmpSalesChannel
                            val _tmpPaymentMethod: String?
                            if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
                              _tmpPaymentMethod = null
                            } else {
                              _tmpPaymentMethod = _stmt.getText(_columnIndexOfPaymentMethod)
                            }
                            _tmpHeader.paymentMethod = _tmpPaymentMethod
                            val _tmpRealizationDate: Long?
                            if (_stmt.isNull(_columnIndexOfRealizationDate)) {
                              _tmpRealizationDate = null
                            } else {
                              _tmpRealizationDate = _stmt.getLong(_columnIndexOfRealizationDate)
                            }
                            _tmpHeader.realizationDate = _tmpRealizationDate
                            val _tmpTransport: String?
                            if (_stmt.isNull(_columnIndexOfTransport)) {
                              _tmpTransport = null
                            } else {
                              _tmpTransport = _stmt.getText(_columnIndexOfTransport)
                            }
                            _tmpHeader.transport = _tmpTransport
                            val _tmpDescription: String?
                            if (_stmt.isNull(_columnIndexOfDescription)) {
                              _tmpDescription = null
                            } else {
                              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                            }
                            _tmpHeader.description = _tmpDescription
                            val _tmpSendDate: Long?
                            if (_stmt.isNull(_columnIndexOfSendDate)) {
                              _tmpSendDate = null
                            } else {
                              _tmpSendDate = _stmt.getLong(_columnIndexOfSendDate)
                            }
                            _tmpHeader.sendDate = _tmpSendDate
                            val _tmpMarketPromotionId: String?
                            if (_stmt.isNull(_columnIndexOfMarketPromotionId)) {
                              _tmpMarketPromotionId = null
                            } else {
                              _tmpMarketPromotionId = _stmt.getText(_columnIndexOfMarketPromotionId)
                            }
                            _tmpHeader.marketPromotionId = _tmpMarketPromotionId
                            val _tmpDealPromotionId: String?
                            if (_stmt.isNull(_columnIndexOfDealPromotionId)) {
                              _tmpDealPromotionId = null
                            } else {
                              _tmpDealPromotionId = _stmt.getText(_columnIndexOfDealPromotionId)
                            }
                            _tmpHeader.dealPromotionId = _tmpDealPromotionId
                            val _tmpForRealization: Int?
                            if (_stmt.isNull(_columnIndexOfForRealization)) {
                              _tmpForRealization = null
                            } else {
                              // Integer columns are read as Long and narrowed to Int, so values
                              // outside the Int range wrap around instead of failing. For example,
                              // 2147483648 becomes -2147483648.
                              _tmpForRealization = _stmt.getLong(_columnIndexOfForRealization).toInt()
                            }
                            _tmpHeader.forRealization = _tmpForRealization
                            val _tmpIssueDate: Long?
                            if (_stmt.isNull(_columnIndexOfIssueDate)) {
                              _tmpIssueDate = null
                            } else {
                              _tmpIssueDate = _stmt.getLong(_columnIndexOfIssueDate)
                            }
                            _tmpHeader.issueDate = _tmpIssueDate
                            val _tmpStatus: String?
                            if (_stmt.isNull(_columnIndexOfStatus)) {
                              _tmpStatus = null
                            } else {
                              _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                            }
                            _tmpHeader.status = _tmpStatus
                            val _tmpStatusLabel: String?
                            if (_stmt.isNull(_columnIndexOfStatusLabel)) {
                              _tmpStatusLabel = null
                            } else {
                              _tmpStatusLabel = _stmt.getText(_columnIndexOfStatusLabel)
                            }
                            _tmpHeader.statusLabel = _tmpStatusLabel
                            val _tmpStatusColor: String?
                            if (_stmt.isNull(_columnIndexOfStatusColor)) {
                              _tmpStatusColor = null
                            } else {
                              _tmpStatusColor = _stmt.getText(_columnIndexOfStatusColor)
                            }
                            _tmpHeader.statusColor = _tmpStatusColor
                            val _tmpNetValue: Double?
                            if (_stmt.isNull(_columnIndexOfNetValue)) {
                              _tmpNetValue = null
                            } else {
                              // Money and total columns are read as Double, so any rounding in the
                              // stored floating-point value carries through unchanged.
                              _tmpNetValue = _stmt.getDouble(_columnIndexOfNetValue)
                            }
                            _tmpHeader.netValue = _tmpNetValue
                            val _tmpGrossValue: Double?
                            if (_stmt.isNull(_columnIndexOfGrossValue)) {
                              _tmpGrossValue = null
                            } else {
                              _tmpGrossValue = _stmt.getDouble(_columnIndexOfGrossValue)
                            }
                            _tmpHeader.grossValue = _tmpGrossValue
                            val _tmpNetValueSent: Double?
                            if (_stmt.isNull(_columnIndexOfNetValueSent)) {
                              _tmpNetValueSent = null
                            } else {
                              _tmpNetValueSent = _stmt.getDouble(_columnIndexOfNetValueSent)
                            }
                            _tmpHeader.netValueSent = _tmpNetValueSent
                            val _tmpGrossValueSent: Double?
                            if (_stmt.isNull(_columnIndexOfGrossValueSent)) {
                              _tmpGrossValueSent = null
                            } else {
                              _tmpGrossValueSent = _stmt.getDouble(_columnIndexOfGrossValueSent)
                            }
                            _tmpHeader.grossValueSent = _tmpGrossValueSent
                            val _tmpSubOfferNumber: Int?
                            if (_stmt.isNull(_columnIndexOfSubOfferNumber)) {
                              _tmpSubOfferNumber = null
                            } else {
                              _tmpSubOfferNumber = _stmt.getLong(_columnIndexOfSubOfferNumber).toInt()
                            }
                            _tmpHeader.subOfferNumber = _tmpSubOfferNumber
                            val _tmpOrigin: Int?
                            if (_stmt.isNull(_columnIndexOfOrigin)) {
                              _tmpOrigin = null
                            } else {
                              _tmpOrigin = _stmt.getLong(_columnIndexOfOrigin).toInt()
                            }
                            _tmpHeader.origin = _tmpOrigin
                            val _tmpSapOrderNumber: String?
                            if (_stmt.isNull(_columnIndexOfSapOrderNumber)) {
                              _tmpSapOrderNumber = null
                            } else {
                              _tmpSapOrderNumber = _stmt.getText(_columnIndexOfSapOrderNumber)
                            }
                            _tmpHeader.sapOrderNumber = _tmpSapOrderNumber
                            val _tmpRepresentativeId: Int?
                            if (_stmt.isNull(_columnIndexOfRepresentativeId)) {
                              _tmpRepresentativeId = null
                            } else {
                              _tmpRepresentativeId = _stmt.getLong(_columnIndexOfRepresentativeId).toInt()
                            }
                            _tmpHeader.representativeId = _tmpRepresentativeId
                            val _tmpForeignRepresentative: String?
                            if (_stmt.isNull(_columnIndexOfForeignRepresentative)) {
                              _tmpForeignRepresentative = null
                            } else {
                              _tmpForeignRepresentative = _stmt.getText(_columnIndexOfForeignRepresentative)
                            }
                            _tmpHeader.foreignRepresentative = _tmpForeignRepresentative
                            val _tmpUser: String?
                            if (_stmt.isNull(_columnIndexOfUser)) {
                              _tmpUser = null
                            } else {
                              _tmpUser = _stmt.getText(_columnIndexOfUser)
                            }
                            _tmpHeader.user = _tmpUser
                            val _tmpPurchaserUser: String?
                            if (_stmt.isNull(_columnIndexOfPurchaserUser)) {
                              _tmpPurchaserUser = null
                            } else {
                              _tmpPurchaserUser = _stmt.getText(_columnIndexOfPurchaserUser)
                            }
                            _tmpHeader.purchaserUser = _tmpPurchaserUser
                            val _tmpDeliveryName: String?
                            if (_stmt.isNull(_columnIndexOfDeliveryName)) {
                              _tmpDeliveryName = null
                            } else {
                              _tmpDeliveryName = _stmt.getText(_columnIndexOfDeliveryName)
                            }
                            _tmpHeader.deliveryName = _tmpDeliveryName
                            val _tmpDeliveryShort: String?
                            if (_stmt.isNull(_columnIndexOfDeliveryShort)) {
                              _tmpDeliveryShort = null
                            } else {
                              _tmpDeliveryShort = _stmt.getText(_columnIndexOfDeliveryShort)
                            }
                            _tmpHeader.deliveryShort = _tmpDeliveryShort
                            val _tmpDeliveryAddress: String?
                            if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
                              _tmpDeliveryAddress = null
                            } else {
                              _tmpDeliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress)
                            }
                            _tmpHeader.deliveryAddress = _tmpDeliveryAddress
                            val _tmpDeliveryCity: String?
                            if (_stmt.isNull(_columnIndexOfDeliveryCity)) {
                              _tmpDeliveryCity = null
                            } else {
                              _tmpDeliveryCity = _stmt.getText(_columnIndexOfDeliveryCity)
                            }
                            _tmpHeader.deliveryCity = _tmpDeliveryCity
                            val _tmpDeliveryZipCode: String?
                            if (_stmt.isNull(_columnIndexOfDeliveryZipCode)) {
                              _tmpDeliveryZipCode = null
                            } else {
                              _tmpDeliveryZipCode = _stmt.getText(_columnIndexOfDeliveryZipCode)
                            }
                            _tmpHeader.deliveryZipCode = _tmpDeliveryZipCode
                            val _tmpSource: String?
                            if (_stmt.isNull(_columnIndexOfSource)) {
                              _tmpSource = null
                            } else {
                              _tmpSource = _stmt.getText(_columnIndexOfSource)
                            }
                            _tmpHeader.source = _tmpSource
                            val _tmpMarket: String?
                            if (_stmt.isNull(_columnIndexOfMarket)) {
                              _tmpMarket = null
                            } else {
                              _tmpMarket = _stmt.getText(_columnIndexOfMarket)
                            }
                            _tmpHeader.market = _tmpMarket
                            val _tmpOfferType2: Int?
                            if (_stmt.isNull(_columnIndexOfOfferType2)) {
                              _tmpOfferType2 = null
                            } else {
                              _tmpOfferType2 = _stmt.getLong(_columnIndexOfOfferType2).toInt()
                            }
                            _tmpHeader.offerType2 = _tmpOfferType2
                            val _tmpAssortmentName: String?
                            if (_stmt.isNull(_columnIndexOfAssortmentName)) {
                              _tmpAssortmentName = null
                            } else {
                              _tmpAssortmentName = _stmt.getText(_columnIndexOfAssortmentName)
                            }
                            _tmpHeader.assortmentName = _tmpAssortmentName
                            val _tmpNewTypePromo: String?
                            if (_stmt.isNull(_columnIndexOfNewTypePromo)) {
                              _tmpNewTypePromo = null
                            } else {
                              _tmpNewTypePromo = _stmt.getText(_columnIndexOfNewTypePromo)
                            }
                            _tmpHeader.newTypePromo = _tmpNewTypePromo
                            val _tmpDeliveryNumber: String?
                            if (_stmt.isNull(_columnIndexOfDeliveryNumber)) {
                              _tmpDeliveryNumber = null
                            } else {
                              _tmpDeliveryNumber = _stmt.getText(_columnIndexOfDeliveryNumber)
                            }
                            _tmpHeader.deliveryNumber = _tmpDeliveryNumber
                            val _tmpEditUser: String?
                            if (_stmt.isNull(_columnIndexOfEditUser)) {
                              _tmpEditUser = null
                            } else {
                              _tmpEditUser = _stmt.getText(_columnIndexOfEditUser)
                            }
                            _tmpHeader.editUser = _tmpEditUser
                            val _tmpEditDate: Long?
                            if (_stmt.isNull(_columnIndexOfEditDate)) {
                              _tmpEditDate = null
                            } else {
                              _tmpEditDate = _stmt.getLong(_columnIndexOfEditDate)
                            }
                            _tmpHeader.editDate = _tmpEditDate
                            val _tmpCanEdit_1: Boolean?
                            val _tmp_2: Int?
                            if (_stmt.isNull(_columnIndexOfCanEdit)) {
                              _tmp_2 = null
                            } else {
                              _tmp_2 = _stmt.getLong(_columnIndexOfCanEdit).toInt()
                            }
                            // The same nonzero-means-true rule applies to the header's own flags.
                            // These are kept separate from the approval order's canEdit and
                            // lockEdit, which come from the prefixed columns.
                            _tmpCanEdit_1 = _tmp_2?.let { it != 0 }
                            _tmpHeader.canEdit = _tmpCanEdit_1
                            val _tmpLockEdit_1: Boolean?
                            val _tmp_3: Int?
                            if (_stmt.isNull(_columnIndexOfLockEdit)) {
                              _tmp_3 = null
                            } else {
                              _tmp_3 = _stmt.getLong(_columnIndexOfLockEdit).toInt()
                            }
                            _tmpLockEdit_1 = _tmp_3?.let { it != 0 }
                            _tmpHeader.lockEdit = _tmpLockEdit_1
                            val _tmpHasShortages: Boolean?
                            val _tmp_4: Int?
                            if (_stmt.isNull(_columnIndexOfHasShortages)) {
                              _tmp_4 = null
                            } else {
                              _tmp_4 = _stmt.getLong(_columnIndexOfHasShortages).toInt()
                            }
                            _tmpHasShortages = _tmp_4?.let { it != 0 }
                            _tmpHeader.hasShortages = _tmpHasShortages
                            val _tmpProcessing: Boolean?
                            val _tmp_5: Int?
                            if (_stmt.isNull(_columnIndexOfProcessing)) {
                              _tmp_5 = null
                            } else {
                              _tmp_5 = _stmt.getLong(_columnIndexOfProcessing).toInt()
                            }
                            _tmpProcessing = _tmp_5?.let { it != 0 }
                            _tmpHeader.processing = _tmpProcessing
                            val _tmpTransportStr: String?
                            if (_stmt.isNull(_columnIndexOfTransportStr)) {
                              _tmpTransportStr = null
                            } else {
                              _tmpTransportStr = _stmt.getText(_columnIndexOfTransportStr)
                            }
                            _tmpHeader.transportStr = _tmpTransportStr
                            val _tmpWarningIcon: Boolean?
                            val _tmp_6: Int?
                            if (_stmt.isNull(_columnIndexOfWarningIcon)) {
                              _tmp_6 = null
                            } else {
                              _tmp_6 = _stmt.getLong(_columnIndexOfWarningIcon).toInt()
                            }
                            _tmpWarningIcon = _tmp_6?.let { it != 0 }
                            _tmpHeader.warningIcon = _tmpWarningIcon
                            val _tmpBranch: String?
                            if (_stmt.isNull(_columnIndexOfBranch)) {
                              _tmpBranch = null
                            } else {
                              _tmpBranch = _stmt.getText(_columnIndexOfBranch)
                            }
                            _tmpHeader.branch = _tmpBranch
                            val _tmpRecalculateTotalNetValue: Double?
                            if (_stmt.isNull(_columnIndexOfRecalculateTotalNetValue)) {
                              _tmpRecalculateTotalNetValue = null
                            } else {
                              _tmpRecalculateTotalNetValue = _stmt.getDouble(_columnIndexOfRecalculateTotalNetValue)
                            }
                            _tmpHeader.recalculateTotalNetValue = _tmpRecalculateTotalNetValue
                            val _tmpRecalculateTotalGrossValue: Double?
                            if (_stmt.isNull(_columnIndexOfRecalculateTotalGrossValue)) {
                              _tmpRecalculateTotalGrossValue = null
                            } else {
                              _tmpRecalculateTotalGrossValue = _stmt.getDouble(_columnIndexOfRecalculateTotalGrossValue)
                            }
                            _tmpHeader.recalculateTotalGrossValue = _tmpRecalculateTotalGrossValue
                            _tmpHeader.approvalOrder = _tmpApprovalOrder
                            val _tmpInvoiceNumbersId: Long
                            // The invoice list is looked up by this row's headerId, which is the
                            // same key the first pass stored. Because of that, the list is always
                            // present here unless the relationship fetch removed it from _map.
                            _tmpInvoiceNumbersId = _stmt.getLong(_columnIndexOfHeaderId)
                            val _tmpInvoiceNumbersCollection: MutableList<OrderInvoiceNumbers>? = _map.get(_tmpInvoiceNumbersId)
                            // A missing list means a header id was never registered in _map. This
                            // raises an IllegalStateException instead of returning a header with
                            // no invoice list.
                            if (_tmpInvoiceNumbersCollection == null) {
                              error("Required value was null.")
                            }
                            val _tmpInvoiceNumbersCollection_1: MutableList<OrderInvoiceNumbers> = _tmpInvoiceNumbersCollection
                            // The list object taken from _map goes straight into the result, so
                            // the result holds the same list instance that the relationship fetch
                            // filled.
                            _result = OrderHeaderWithInvoices(header = _tmpHeader,invoiceNumbers = _tmpInvoiceNumbersCollection_1)
                          } else {
                            _result = null
                          }
                          return _result
                        } finally {
                          _stmt.close()
                        }
                      }
}
