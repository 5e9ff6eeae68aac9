package pl.lanrator.domain.database.dao

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.util.ArrayList
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderHeaderApprovalOrder
import pl.lanrator.data.order.history.OrderHeaderWithPositions
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.order.history.OrderProductMedian

@Suppress("UNCHECKED_CAST")
class OrderHistoryDao_Impl : OrderHistoryDao {

  companion object {
    /**
     * Runs the header query in two passes over a single statement. The first pass collects header
     * ids, then positions for all of them are loaded in one batch, and the second pass builds each
     * header and attaches its list. The result keeps the cursor order and has one entry per row,
     * so a headerId that appears in two rows yields two entries sharing one positions list. An
     * empty result gives an empty list.
     */
    private fun getAllHeadersWithPositionsLambda(
      sql: String,
      contractorId: String,
      id: Long,
      dao: OrderHistoryDao_Impl,
      connection: SQLiteConnection,
    ): List<OrderHeaderWithPositions> {
      // The statement is closed in the finally block on every path, including when a column lookup
      // or checkNotNull throws.
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        // Parameters are 1-based: contractorId binds the first placeholder in sql and id binds the
        // second, so the query text must keep that order.
        var _argIndex: Int = 1
        statement.bindText(_argIndex, contractorId)
        _argIndex = 2
        statement.bindLong(_argIndex, id)
        // Indexes are looked up by name, so the query must return every one of these columns; a
        // missing name throws before any row is read.
        val _columnIndexOfHeaderId: Int = getColumnIndexOrThrow(statement, "headerId")
        val _columnIndexOfIdx: Int = getColumnIndexOrThrow(statement, "idx")
        val _columnIndexOfActionId: Int = getColumnIndexOrThrow(statement, "actionId")
        val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(statement, "department")
        val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(statement, "contractorId")
        val _columnIndexOfLogisticsAddressPartnerId: Int = getColumnIndexOrThrow(statement, "logisticsAddressPartnerId")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(statement, "salesChannel")
        val _columnIndexOfPaymentMethod: Int = getColumnIndexOrThrow(statement, "paymentMethod")
        val _columnIndexOfRealizationDate: Int = getColumnIndexOrThrow(statement, "realizationDate")
        val _columnIndexOfTransport: Int = getColumnIndexOrThrow(statement, "transport")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(statement, "description")
        val _columnIndexOfSendDate: Int = getColumnIndexOrThrow(statement, "sendDate")
        val _columnIndexOfMarketPromotionId: Int = getColumnIndexOrThrow(statement, "marketPromotionId")
        val _columnIndexOfDealPromotionId: Int = getColumnIndexOrThrow(statement, "dealPromotionId")
        val _columnIndexOfForRealization: Int = getColumnIndexOrThrow(statement, "forRealization")
        val _columnIndexOfIssueDate: Int = getColumnIndexOrThrow(statement, "issueDate")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(statement, "status")
        val _columnIndexOfStatusLabel: Int = getColumnIndexOrThrow(statement, "statusLabel")
        val _columnIndexOfStatusColor: Int = getColumnIndexOrThrow(statement, "statusColor")
        val _columnIndexOfNetValue: Int = getColumnIndexOrThrow(statement, "netValue")
        val _columnIndexOfGrossValue: Int = getColumnIndexOrThrow(statement, "grossValue")
        val _columnIndexOfNetValueSent: Int = getColumnIndexOrThrow(statement, "netValueSent")
        val _columnIndexOfGrossValueSent: Int = getColumnIndexOrThrow(statement, "grossValueSent")
        val _columnIndexOfSubOfferNumber: Int = getColumnIndexOrThrow(statement, "subOfferNumber")
        val _columnIndexOfOrigin: Int = getColumnIndexOrThrow(statement, "origin")
        val _columnIndexOfSapOrderNumber: Int = getColumnIndexOrThrow(statement, "sapOrderNumber")
        val _columnIndexOfRepresentativeId: Int = getColumnIndexOrThrow(statement, "representativeId")
        val _columnIndexOfForeignRepresentative: Int = getColumnIndexOrThrow(statement, "foreignRepresentative")
        val _columnIndexOfUser: Int = getColumnIndexOrThrow(statement, "user")
        val _columnIndexOfPurchaserUser: Int = getColumnIndexOrThrow(statement, "purchaserUser")
        val _columnIndexOfDeliveryName: Int = getColumnIndexOrThrow(statement, "deliveryName")
        val _columnIndexOfDeliveryShort: Int = getColumnIndexOrThrow(statement, "deliveryShort")
        val _columnIndexOfDeliveryAddress: Int = getColumnIndexOrThrow(statement, "deliveryAddress")
        val _columnIndexOfDeliveryCity: Int = getColumnIndexOrThrow(statement, "deliveryCity")
        val _columnIndexOfDeliveryZipCode: Int = getColumnIndexOrThrow(statement, "deliveryZipCode")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(statement, "source")
        val _columnIndexOfMarket: Int = getColumnIndexOrThrow(statement, "market")
        val _columnIndexOfOfferType2: Int = getColumnIndexOrThrow(statement, "offerType2")
        val _columnIndexOfAssortmentName: Int = getColumnIndexOrThrow(statement, "assortmentName")
        val _columnIndexOfNewTypePromo: Int = getColumnIndexOrThrow(statement, "newTypePromo")
        val _columnIndexOfDeliveryNumber: Int = getColumnIndexOrThrow(statement, "deliveryNumber")
        val _columnIndexOfEditUser: Int = getColumnIndexOrThrow(statement, "editUser")
        val _columnIndexOfEditDate: Int = getColumnIndexOrThrow(statement, "editDate")
        val _columnIndexOfCanEdit: Int = getColumnIndexOrThrow(statement, "canEdit")
        val _columnIndexOfLockEdit: Int = getColumnIndexOrThrow(statement, "lockEdit")
        val _columnIndexOfHasShortages: Int = getColumnIndexOrThrow(statement, "hasShortages")
        val _columnIndexOfProcessing: Int = getColumnIndexOrThrow(statement, "processing")
        val _columnIndexOfTransportStr: Int = getColumnIndexOrThrow(statement, "transportStr")
        val _columnIndexOfWarningIcon: Int = getColumnIndexOrThrow(statement, "warningIcon")
        val _columnIndexOfBranch: Int = getColumnIndexOrThrow(statement, "branch")
        val _columnIndexOfRecalculateTotalNetValue: Int = getColumnIndexOrThrow(statement, "recalculateTotalNetValue")
        val _columnIndexOfRecalculateTotalGrossValue: Int = getColumnIndexOrThrow(statement, "recalculateTotalGrossValue")
        // The embedded object's columns carry the approvalOrder_ prefix, so they do not clash with
        // the header's own canEdit and lockEdit columns.
        val _columnIndexOfApprovalOrderCanEdit: Int = getColumnIndexOrThrow(statement, "approvalOrder_canEdit")
        val _columnIndexOfApprovalOrderLockEdit: Int = getColumnIndexOrThrow(statement, "approvalOrder_lockEdit")
        // First pass collects the header ids so their positions can be loaded in one go.
        val _collectionposition: LongSparseArray<MutableList<OrderPosition>> = LongSparseArray<MutableList<OrderPosition>>()
        while (statement.step()) {
          val _key: Long = statement.getLong(_columnIndexOfHeaderId)
          // Several rows can share a headerId; only the first gets an empty list, so each header
          // owns a single list and a repeated id never replaces one that is being filled.
          if (!_collectionposition.containsKey(_key)) {
            _collectionposition.put(_key, ArrayList<OrderPosition>())
          }
        }
        // The cursor is rewound, not re-prepared, so the bound contractorId and id stay in place
        // and the second pass walks the same rows as the first.
        statement.reset()
        // Every key must already be in the map before this call; this loop fills in each key's
        // list in place, and a header id left out here would make the later checkNotNull fail.
        dao.__fetchRelationshipOrderPositionAsplFendedex360DataOrderHistoryOrderPosition(connection, _collectionposition)
        val _result: MutableList<OrderHeaderWithPositions> = ArrayList<OrderHeaderWithPositions>()
        while (statement.step()) {
          val _tmpApprovalOrder: OrderHeaderApprovalOrder?
          if (statement.isNull(_columnIndexOfApprovalOrderCanEdit) && statement.isNull(_columnIndexOfApprovalOrderLockEdit)) {
            _tmpApprovalOrder = null
          } else {
            val _tmpCanEdit: Int?
            if (statement.isNull(_columnIndexOfApprovalOrderCanEdit)) {
              _tmpCanEdit = null
            } else {
              _tmpCanEdit = statement.getLong(_columnIndexOfApprovalOrderCanEdit).toInt()
            }
            // Any nonzero integer counts as true, so 1, 2 and -1 all give true; a null column
            // stays null and does not turn into false.
            val _tmp: Boolean? = _tmpCanEdit?.let { it != 0 }
            val _tmpLockEdit: Int?
            if (statement.isNull(_columnIndexOfApprovalOrderLockEdit)) {
              _tmpLockEdit = null
            } else {
              _tmpLockEdit = statement.getLong(_columnIndexOfApprovalOrderLockEdit).toInt()
            }
            val _tmp_1: Boolean? = _tmpLockEdit?.let { it != 0 }
            _tmpApprovalOrder = OrderHeaderApprovalOrder(
              canEdit = _tmp,
              lockEdit = _tmp_1,
            )
          }
          val _item: OrderHeader = OrderHeader()
          // headerId is read with no null check; a NULL value comes back as 0 from the driver and
          // not as null.
          val _tmpHeaderId: Long
          _tmpHeaderId = statement.getLong(_columnIndexOfHeaderId)
          _item.headerId = _tmpHeaderId
          if (statement.isNull(_columnIndexOfIdx)) {
            _item.idx = null
          } else {
            _item.idx = statement.getText(_columnIndexOfIdx)
          }
          if (statement.isNull(_columnIndexOfActionId)) {
            _item.actionId = null
          } else {
            _item.actionId = statement.getText(_columnIndexOfActionId)
          }
          if (statement.isNull(_columnIndexOfDepartment)) {
            _item.department = null
          } else {
            _item.department = statement.getText(_columnIndexOfDepartment)
          }
          if (statement.isNull(_columnIndexOfContractorId)) {
            _item.contractorId = null
          } else {
            _item.contractorId = statement.getText(_columnIndexOfContractorId)
          }
          if (statement.isNull(_columnIndexOfLogisticsAddressPartnerId)) {
            _item.logisticsAddressPartnerId = null
          } else {
            _item.logisticsAddressPartnerId = statement.getText(_columnIndexOfLogisticsAddressPartnerId)
          }
          if (statement.isNull(_columnIndexOfSalesChannel)) {
            _item.salesChannel = null
          } else {
            _item.salesChannel = statement.getText(_columnIndexOfSalesChannel)
          }
          if (statement.isNull(_columnIndexOfPaymentMethod)) {
            _item.paymentMethod = null
          } else {
            _item.paymentMethod = statement.getText(_columnIndexOfPaymentMethod)
          }
          if (statement.isNull(_columnIndexOfRealizationDate)) {
            _item.realizationDate = null
          } else {
            _item.realizationDate = statement.getLong(_columnIndexOfRealizationDate)
          }
          if (statement.isNull(_columnIndexOfTransport)) {
            _item.transport = null
          } else {
            _item.transport = statement.getText(_columnIndexOfTransport)
          }
          if (statement.isNull(_columnIndexOfDescription)) {
            _item.description = null
          } else {
            _item.description = statement.getText(_columnIndexOfDescription)
          }
          if (statement.isNull(_columnIndexOfSendDate)) {
            _item.sendDate = null
          } else {
            _item.sendDate = statement.getLong(_columnIndexOfSendDate)
          }
          if (statement.isNull(_columnIndexOfMarketPromotionId)) {
            _item.marketPromotionId = null
          } else {
            _item.marketPromotionId = statement.getText(_columnIndexOfMarketPromotionId)
          }
          if (statement.isNull(_columnIndexOfDealPromotionId)) {
            _item.dealPromotionId = null
          } else {
            _item.dealPromotionId = statement.getText(_columnIndexOfDealPromotionId)
          }
          if (statement.isNull(_columnIndexOfForRealization)) {
            _item.forRealization = null
          } else {
            val _tmp_2: Int
            // The 64-bit column value is cut to Int by toInt(), which keeps only the low 32 bits;
            // for example 4294967297 becomes 1. The other Int fields follow the same rule.
            _tmp_2 = statement.getLong(_columnIndexOfForRealization).toInt()
            _item.forRealization = _tmp_2
          }
          if (statement.isNull(_columnIndexOfIssueDate)) {
            _item.issueDate = null
          } else {
            _item.issueDate = statement.getLong(_columnIndexOfIssueDate)
          }
          if (statement.isNull(_columnIndexOfStatus)) {
            _item.status = null
          } else {
            _item.status = statement.getText(_columnIndexOfStatus)
          }
          if (statement.isNull(_columnIndexOfStatusLabel)) {
            _item.statusLabel = null
          } else {
            _item.statusLabel = statement.getText(_columnIndexOfStatusLabel)
          }
          if (statement.isNull(_columnIndexOfStatusColor)) {
            _item.statusColor = null
          } else {
            _item.statusColor = statement.getText(_columnIndexOfStatusColor)
          }
          if (statement.isNull(_columnIndexOfNetValue)) {
            _item.netValue = null
          } else {
            // Money values are read as Double, so the stored floating value is passed on with no
            // rounding.
            _item.netValue = statement.getDouble(_columnIndexOfNetValue)
          }
          if (statement.isNull(_columnIndexOfGrossValue)) {
            _item.grossValue = null
          } else {
            _item.grossValue = statement.getDouble(_columnIndexOfGrossValue)
          }
          if (statement.isNull(_columnIndexOfNetValueSent)) {
            _item.netValueSent = null
          } else {
            _item.netValueSent = statement.getDouble(_columnIndexOfNetValueSent)
          }
          if (statement.isNull(_columnIndexOfGrossValueSent)) {
            _item.grossValueSent = null
          } else {
            _item.grossValueSent = statement.getDouble(_columnIndexOfGrossValueSent)
          }
          if (statement.isNull(_columnIndexOfSubOfferNumber)) {
            _item.subOfferNumber = null
          } else {
            val _tmp_3: Int
            _tmp_3 = statement.getLong(_columnIndexOfSubOfferNumber).toInt()
            _item.subOfferNumber = _tmp_3
          }
          if (statement.isNull(_columnIndexOfOrigin)) {
            _item.origin = null
          } else {
            val _tmp_4: Int
            _tmp_4 = statement.getLong(_columnIndexOfOrigin).toInt()
            _item.origin = _tmp_4
          }
          if (statement.isNull(_columnIndexOfSapOrderNumber)) {
            _item.sapOrderNumber = null
          } else {
            _item.sapOrderNumber = statement.getText(_columnIndexOfSapOrderNumber)
          }
          if (statement.isNull(_columnIndexOfRepresentativeId)) {
            _item.representativeId = null
          } else {
            val _tmp_5: Int
            _tmp_5 = statement.getLong(_columnIndexOfRepresentativeId).toInt()
            _item.representativeId = _tmp_5
          }
          if (statement.isNull(_columnIndexOfForeignRepresentative)) {
            _item.foreignRepresentative = null
          } else {
            _item.foreignRepresentative = statement.getText(_columnIndexOfForeignRepresentative)
          }
          if (statement.isNull(_columnIndexOfUser)) {
            _item.user = null
          } else {
            _item.user = statement.getText(_columnIndexOfUser)
          }
          if (statement.isNull(_columnIndexOfPurchaserUser)) {
            _item.purchaserUser = null
          } else {
            _item.purchaserUser = statement.getText(_columnIndexOfPurchaserUser)
          }
          if (statement.isNull(_columnIndexOfDeliveryName)) {
            _item.deliveryName = null
          } else {
            _item.deliveryName = statement.getText(_columnIndexOfDeliveryName)
          }
          if (statement.isNull(_columnIndexOfDeliveryShort)) {
            _item.deliveryShort = null
          } else {
            _item.deliveryShort = statement.getText(_columnIndexOfDeliveryShort)
          }
          if (statement.isNull(_columnIndexOfDeliveryAddress)) {
            _item.deliveryAddress = null
          } else {
            _item.deliveryAddress = statement.getText(_columnIndexOfDeliveryAddress)
          }
          if (statement.isNull(_columnIndexOfDeliveryCity)) {
            _item.deliveryCity = null
          } else {
            _item.deliveryCity = statement.getText(_columnIndexOfDeliveryCity)
          }
          if (statement.isNull(_columnIndexOfDeliveryZipCode)) {
            _item.deliveryZipCode = null
          } else {
            _item.deliveryZipCode = statement.getText(_columnIndexOfDeliveryZipCode)
          }
          if (statement.isNull(_columnIndexOfSource)) {
            _item.source = null
          } else {
            _item.source = statement.getText(_columnIndexOfSource)
          }
          if (statement.isNull(_columnIndexOfMarket)) {
            _item.market = null
          } else {
            _item.market = statement.getText(_columnIndexOfMarket)
          }
          if (statement.isNull(_columnIndexOfOfferType2)) {
            _item.offerType2 = null
          } else {
            val _tmp_6: Int
            _tmp_6 = statement.getLong(_columnIndexOfOfferType2).toInt()
            _item.offerType2 = _tmp_6
          }
          if (statement.isNull(_columnIndexOfAssortmentName)) {
            _item.assortmentName = null
          } else {
            _item.assortmentName = statement.getText(_columnIndexOfAssortmentName)
          }
          if (statement.isNull(_columnIndexOfNewTypePromo)) {
            _item.newTypePromo = null
          } else {
            _item.newTypePromo = statement.getText(_columnIndexOfNewTypePromo)
          }
          if (statement.isNull(_columnIndexOfDeliveryNumber)) {
            _item.deliveryNumber = null
          } else {
            _item.deliveryNumber = statement.getText(_columnIndexOfDeliveryNumber)
          }
          if (statement.isNull(_columnIndexOfEditUser)) {
            _item.editUser = null
          } else {
            _item.editUser = statement.getText(_columnIndexOfEditUser)
          }
          if (statement.isNull(_columnIndexOfEditDate)) {
            _item.editDate = null
          } else {
            _item.editDate = statement.getLong(_columnIndexOfEditDate)
          }
          val _tmpCanEdit_1: Int?
          if (statement.isNull(_columnIndexOfCanEdit)) {
            _tmpCanEdit_1 = null
          } else {
            _tmpCanEdit_1 = statement.getLong(_columnIndexOfCanEdit).toInt()
          }
          // Same mapping as for the approval order flags: null stays null, 0 is false, any other
          // value is true. The four flags below follow the same rule.
          _item.canEdit = _tmpCanEdit_1?.let { it != 0 }
          val _tmpLockEdit_1: Int?
          if (statement.isNull(_columnIndexOfLockEdit)) {
            _tmpLockEdit_1 = null
          } else {
            _tmpLockEdit_1 = statement.getLong(_columnIndexOfLockEdit).toInt()
          }
          _item.lockEdit = _tmpLockEdit_1?.let { it != 0 }
          val _tmpHasShortages: Int?
          if (statement.isNull(_columnIndexOfHasShortages)) {
            _tmpHasShortages = null
          } else {
            _tmpHasShortages = statement.getLong(_columnIndexOfHasShortages).toInt()
          }
          _item.hasShortages = _tmpHasShortages?.let { it != 0 }
          val _tmpProcessing: Int?
          if (statement.isNull(_columnIndexOfProcessing)) {
            _tmpProcessing = null
          } else {
            _tmpProcessing = statement.getLong(_columnIndexOfProcessing).toInt()
          }
          _item.processing = _tmpProcessing?.let { it != 0 }
          if (statement.isNull(_columnIndexOfTransportStr)) {
            _item.transportStr = null
          } else {
            _item.transportStr = statement.getText(_columnIndexOfTransportStr)
          }
          val _tmpWarningIcon: Int?
          if (statement.isNull(_columnIndexOfWarningIcon)) {
            _tmpWarningIcon = null
          } else {
            _tmpWarningIcon = statement.getLong(_columnIndexOfWarningIcon).toInt()
          }
          _item.warningIcon = _tmpWarningIcon?.let { it != 0 }
          if (statement.isNull(_columnIndexOfBranch)) {
            _item.branch = null
          } else {
            _item.branch = statement.getText(_columnIndexOfBranch)
          }
          if (statement.isNull(_columnIndexOfRecalculateTotalNetValue)) {
            _item.recalculateTotalNetValue = null
          } else {
            _item.recalculateTotalNetValue = statement.getDouble(_columnIndexOfRecalculateTotalNetValue)
          }
          if (statement.isNull(_columnIndexOfRecalculateTotalGrossValue)) {
            _item.recalculateTotalGrossValue = null
          } else {
            _item.recalculateTotalGrossValue = statement.getDouble(_columnIndexOfRecalculateTotalGrossValue)
          }
          _item.approvalOrder = _tmpApprovalOrder
          // The id is read again from the cursor rather than from _tmpHeaderId; both come from the
          // same column of the same row.
          val _tmpPositionsCollection: MutableList<OrderPosition>? =
              _collectionposition.get(statement.getLong(_columnIndexOfHeaderId))
          // Cannot trip unless a headerId seen in this pass was missing from the first one, since
          // the first pass put a list for every id; a header with no positions gets the empty
          // list, not null.
          checkNotNull(_tmpPositionsCollection) { "Required value was null." }
          _result.add(OrderHeaderWithPositions(_item, _tmpPositionsCollection))
        }
        return _result
      } finally {
        statement.close()
      }
    }

    /**
     * Reads the median rows for one contractor. The columns are taken by position, not by name, so
     * sql must select productId, contractorId and median in exactly that order.
     */
    private fun getAllMediansForContractorLambda(
      sql: String,
      contractorId: String,
      connection: SQLiteConnection,
    ): List<OrderProductMedian> {
      val statement: SQLiteStatement = connection.prepare(sql)
      try {
        var _argIndex: Int = 1
        statement.bindText(_argIndex, contractorId)
        // These fixed indexes depend only on the select order; renaming a column does not break
        // them, but reordering the select does.
        val _columnIndexOfProductId: Int = 0
        val _columnIndexOfContractorId: Int = 1
        val _columnIndexOfMedian: Int = 2
        val _result: MutableList<OrderProductMedian> = ArrayList<OrderProductMedian>()
        while (statement.step()) {
          val _item: OrderProductMedian
          val _tmpProductId: String
          // productId and contractorId are read with no null check, so the query is expected never
          // to return NULL in these columns.
          _tmpProductId = statement.getText(_columnIndexOfProductId)
          val _tmpContractorId: String
          _tmpContractorId = statement.getText(_columnIndexOfContractorId)
          val _tmpMedian: Double?
          if (statement.isNull(_columnIndexOfMedian)) {
            _tmpMedian = null
          } else {
            _tmpMedian = statement.getDouble(_columnIndexOfMedian)
          }
          // The last two constructor arguments are always null here because this query does not
          // fill them.
          _item = OrderProductMedian(_tmpProductId,_tmpContractorId,_tmpMedian,null,null)
          _result.add(_item)
        }
        // With no matching rows this is an empty list, never null.
        return _result
      } finally {
        statement.close()
      }
    }
  }
}
