package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderHeaderApprovalOrder

/**
 * Maps one OrderHeader onto one row of the OrderHeader table, with the nested approvalOrder
 * flattened into the two approvalOrder_ columns.
 */
class OrderHeaderInsertAdapter : EntityInsertAdapter<OrderHeader>() {
  /**
   * INSERT OR REPLACE deletes any existing row that conflicts on a unique key and writes this one,
   * so re-inserting a header with the same key overwrites it instead of failing. The 54 column
   * names and the 54 placeholders must stay in the same order as the bind indexes below.
   */
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OrderHeader` (`headerId`,`idx`,`actionId`,`department`,`contractorId`,`logisticsAddressPartnerId`,`salesChannel`,`paymentMethod`,`realizationDate`,`transport`,`description`,`sendDate`,`marketPromotionId`,`dealPromotionId`,`forRealization`,`issueDate`,`status`,`statusLabel`,`statusColor`,`netValue`,`grossValue`,`netValueSent`,`grossValueSent`,`subOfferNumber`,`origin`,`sapOrderNumber`,`representativeId`,`foreignRepresentative`,`user`,`purchaserUser`,`deliveryName`,`deliveryShort`,`deliveryAddress`,`deliveryCity`,`deliveryZipCode`,`source`,`market`,`offerType2`,`assortmentName`,`newTypePromo`,`deliveryNumber`,`editUser`,`editDate`,`canEdit`,`lockEdit`,`hasShortages`,`processing`,`transportStr`,`warningIcon`,`branch`,`recalculateTotalNetValue`,`recalculateTotalGrossValue`,`approvalOrder_canEdit`,`approvalOrder_lockEdit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Every nullable field binds SQL NULL when absent, so a missing value is stored as NULL and
   * never as 0, false or an empty string.
   */
  protected override fun bind(statement: SQLiteStatement, entity: OrderHeader) {
    // headerId is non-null and is bound as given; a value of 0 is stored as 0 here, because this
    // query has no nullif.
    statement.bindLong(1, entity.headerId)
    val _tmpIdx: String? = entity.idx
    if (_tmpIdx == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpIdx)
    }
    val _tmpActionId: String? = entity.actionId
    if (_tmpActionId == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpActionId)
    }
    val _tmpDepartment: String? = entity.department
    if (_tmpDepartment == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpDepartment)
    }
    val _tmpContractorId: String? = entity.contractorId
    if (_tmpContractorId == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpContractorId)
    }
    val _tmpLogisticsAddressPartnerId: String? = entity.logisticsAddressPartnerId
    if (_tmpLogisticsAddressPartnerId == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpLogisticsAddressPartnerId)
    }
    val _tmpSalesChannel: String? = entity.salesChannel
    if (_tmpSalesChannel == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpSalesChannel)
    }
    val _tmpPaymentMethod: String? = entity.paymentMethod
    if (_tmpPaymentMethod == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpPaymentMethod)
    }
    val _tmpRealizationDate: Long? = entity.realizationDate
    if (_tmpRealizationDate == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpRealizationDate)
    }
    val _tmpTransport: String? = entity.transport
    if (_tmpTransport == null) {
      statement.bindNull(10)
    } else {
      statement.bindText(10, _tmpTransport)
    }
    val _tmpDescription: String? = entity.description
    if (_tmpDescription == null) {
      statement.bindNull(11)
    } else {
      statement.bindText(11, _tmpDescription)
    }
    val _tmpSendDate: Long? = entity.sendDate
    if (_tmpSendDate == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmpSendDate)
    }
    val _tmpMarketPromotionId: String? = entity.marketPromotionId
    if (_tmpMarketPromotionId == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpMarketPromotionId)
    }
    val _tmpDealPromotionId: String? = entity.dealPromotionId
    if (_tmpDealPromotionId == null) {
      statement.bindNull(14)
    } else {
      statement.bindText(14, _tmpDealPromotionId)
    }
    val _tmpForRealization: Int? = entity.forRealization
    if (_tmpForRealization == null) {
      statement.bindNull(15)
    } else {
      // Int fields are widened to Long because SQLite stores all integers as 64-bit values.
      statement.bindLong(15, _tmpForRealization.toLong())
    }
    val _tmpIssueDate: Long? = entity.issueDate
    if (_tmpIssueDate == null) {
      statement.bindNull(16)
    } else {
      statement.bindLong(16, _tmpIssueDate)
    }
    val _tmpStatus: String? = entity.status
    if (_tmpStatus == null) {
      statement.bindNull(17)
    } else {
      statement.bindText(17, _tmpStatus)
    }
    val _tmpStatusLabel: String? = entity.statusLabel
    if (_tmpStatusLabel == null) {
      statement.bindNull(18)
    } else {
      statement.bindText(18, _tmpStatusLabel)
    }
    val _tmpStatusColor: String? = entity.statusColor
    if (_tmpStatusColor == null) {
      statement.bindNull(19)
    } else {
      statement.bindText(19, _tmpStatusColor)
    }
    val _tmpNetValue: Double? = entity.netValue
    if (_tmpNetValue == null) {
      statement.bindNull(20)
    } else {
      // Money amounts go in as REAL doubles, so they carry binary floating-point rounding, e.g.
      // 0.1 + 0.2 reads back as 0.30000000000000004.
      statement.bindDouble(20, _tmpNetValue)
    }
    val _tmpGrossValue: Double? = entity.grossValue
    if (_tmpGrossValue == null) {
      statement.bindNull(21)
    } else {
      statement.bindDouble(21, _tmpGrossValue)
    }
    val _tmpNetValueSent: Double? = entity.netValueSent
    if (_tmpNetValueSent == null) {
      statement.bindNull(22)
    } else {
      statement.bindDouble(22, _tmpNetValueSent)
    }
    val _tmpGrossValueSent: Double? = entity.grossValueSent
    if (_tmpGrossValueSent == null) {
      statement.bindNull(23)
    } else {
      statement.bindDouble(23, _tmpGrossValueSent)
    }
    val _tmpSubOfferNumber: Int? = entity.subOfferNumber
    if (_tmpSubOfferNumber == null) {
      statement.bindNull(24)
    } else {
      statement.bindLong(24, _tmpSubOfferNumber.toLong())
    }
    val _tmpOrigin: Int? = entity.origin
    if (_tmpOrigin == null) {
      statement.bindNull(25)
    } else {
      statement.bindLong(25, _tmpOrigin.toLong())
    }
    val _tmpSapOrderNumber: String? = entity.sapOrderNumber
    if (_tmpSapOrderNumber == null) {
      statement.bindNull(26)
    } else {
      statement.bindText(26, _tmpSapOrderNumber)
    }
    val _tmpRepresentativeId: Int? = entity.representativeId
    if (_tmpRepresentativeId == null) {
      statement.bindNull(27)
    } else {
      statement.bindLong(27, _tmpRepresentativeId.toLong())
    }
    val _tmpForeignRepresentative: String? = entity.foreignRepresentative
    if (_tmpForeignRepresentative == null) {
      statement.bindNull(28)
    } else {
      statement.bindText(28, _tmpForeignRepresentative)
    }
    val _tmpUser: String? = entity.user
    if (_tmpUser == null) {
      statement.bindNull(29)
    } else {
      statement.bindText(29, _tmpUser)
    }
    val _tmpPurchaserUser: String? = entity.purchaserUser
    if (_tmpPurchaserUser == null) {
      statement.bindNull(30)
    } else {
      statement.bindText(30, _tmpPurchaserUser)
    }
    val _tmpDeliveryName: String? = entity.deliveryName
    if (_tmpDeliveryName == null) {
      statement.bindNull(31)
    } else {
      statement.bindText(31, _tmpDeliveryName)
    }
    val _tmpDeliveryShort: String? = entity.deliveryShort
    if (_tmpDeliveryShort == null) {
      statement.bindNull(32)
    } else {
      statement.bindText(32, _tmpDeliveryShort)
    }
    val _tmpDeliveryAddress: String? = entity.deliveryAddress
    if (_tmpDeliveryAddress == null) {
      statement.bindNull(33)
    } else {
      statement.bindText(33, _tmpDeliveryAddress)
    }
    val _tmpDeliveryCity: String? = entity.deliveryCity
    if (_tmpDeliveryCity == null) {
      statement.bindNull(34)
    } else {
      statement.bindText(34, _tmpDeliveryCity)
    }
    val _tmpDeliveryZipCode: String? = entity.deliveryZipCode
    if (_tmpDeliveryZipCode == null) {
      statement.bindNull(35)
    } else {
      statement.bindText(35, _tmpDeliveryZipCode)
    }
    val _tmpSource: String? = entity.source
    if (_tmpSource == null) {
      statement.bindNull(36)
    } else {
      statement.bindText(36, _tmpSource)
    }
    val _tmpMarket: String? = entity.market
    if (_tmpMarket == null) {
      statement.bindNull(37)
    } else {
      statement.bindText(37, _tmpMarket)
    }
    val _tmpOfferType2: Int? = entity.offerType2
    if (_tmpOfferType2 == null) {
      statement.bindNull(38)
    } else {
      statement.bindLong(38, _tmpOfferType2.toLong())
    }
    val _tmpAssortmentName: String? = entity.assortmentName
    if (_tmpAssortmentName == null) {
      statement.bindNull(39)
    } else {
      statement.bindText(39, _tmpAssortmentName)
    }
    val _tmpNewTypePromo: String? = entity.newTypePromo
    if (_tmpNewTypePromo == null) {
      statement.bindNull(40)
    } else {
      statement.bindText(40, _tmpNewTypePromo)
    }
    val _tmpDeliveryNumber: String? = entity.deliveryNumber
    if (_tmpDeliveryNumber == null) {
      statement.bindNull(41)
    } else {
      statement.bindText(41, _tmpDeliveryNumber)
    }
    val _tmpEditUser: String? = entity.editUser
    if (_tmpEditUser == null) {
      statement.bindNull(42)
    } else {
      statement.bindText(42, _tmpEditUser)
    }
    val _tmpEditDate: Long? = entity.editDate
    if (_tmpEditDate == null) {
      statement.bindNull(43)
    } else {
      statement.bindLong(43, _tmpEditDate)
    }
    // SQLite has no boolean type, so true is stored as 1, false as 0 and null as NULL. This keeps
    // three states that a read must tell apart.
    val _tmpCanEdit: Boolean? = entity.canEdit
    val _tmp_1: Int? = if (_tmpCanEdit != null) {
      if (_tmpCanEdit) 1 else 0
    } else {
      null
    }
    if (_tmp_1 == null) {
      statement.bindNull(44)
    } else {
      statement.bindLong(44, _tmp_1.toLong())
    }
    val _tmpLockEdit: Boolean? = entity.lockEdit
    val _tmp_2: Int? = if (_tmpLockEdit != null) {
      if (_tmpLockEdit) 1 else 0
    } else {
      null
    }
    if (_tmp_2 == null) {
      statement.bindNull(45)
    } else {
      statement.bindLong(45, _tmp_2.toLong())
    }
    val _tmpHasShortages: Boolean? = entity.hasShortages
    val _tmp_3: Int? = if (_tmpHasShortages != null) {
      if (_tmpHasShortages) 1 else 0
    } else {
      null
    }
    if (_tmp_3 == null) {
      statement.bindNull(46)
    } else {
      statement.bindLong(46, _tmp_3.toLong())
    }
    val _tmpProcessing: Boolean? = entity.processing
    val _tmp_4: Int? = if (_tmpProcessing != null) {
      if (_tmpProcessing) 1 else 0
    } else {
      null
    }
    if (_tmp_4 == null) {
      statement.bindNull(47)
    } else {
      statement.bindLong(47, _tmp_4.toLong())
    }
    val _tmpTransportStr: String? = entity.transportStr
    if (_tmpTransportStr == null) {
      statement.bindNull(48)
    } else {
      statement.bindText(48, _tmpTransportStr)
    }
    val _tmpWarningIcon: Boolean? = entity.warningIcon
    val _tmp_5: Int? = if (_tmpWarningIcon != null) {
      if (_tmpWarningIcon) 1 else 0
    } else {
      null
    }
    if (_tmp_5 == null) {
      statement.bindNull(49)
    } else {
      statement.bindLong(49, _tmp_5.toLong())
    }
    val _tmpBranch: String? = entity.branch
    if (_tmpBranch == null) {
      statement.bindNull(50)
    } else {
      statement.bindText(50, _tmpBranch)
    }
    val _tmpRecalculateTotalNetValue: Double? = entity.recalculateTotalNetValue
    if (_tmpRecalculateTotalNetValue == null) {
      statement.bindNull(51)
    } else {
      statement.bindDouble(51, _tmpRecalculateTotalNetValue)
    }
    val _tmpRecalculateTotalGrossValue: Double? = entity.recalculateTotalGrossValue
    if (_tmpRecalculateTotalGrossValue == null) {
      statement.bindNull(52)
    } else {
      statement.bindDouble(52, _tmpRecalculateTotalGrossValue)
    }
    // When approvalOrder itself is null, both of its columns are bound to NULL. Such a row cannot
    // be told apart from one whose approvalOrder has both flags null.
    val _tmpApprovalOrder: OrderHeaderApprovalOrder? = entity.approvalOrder
    if (_tmpApprovalOrder != null) {
      val _tmpCanEdit_1: Boolean? = _tmpApprovalOrder.canEdit
      val _tmp_6: Int? = if (_tmpCanEdit_1 != null) {
        if (_tmpCanEdit_1) 1 else 0
      } else {
        null
      }
      if (_tmp_6 == null) {
        statement.bindNull(53)
      } else {
        statement.bindLong(53, _tmp_6.toLong())
      }
      val _tmpLockEdit_1: Boolean? = _tmpApprovalOrder.lockEdit
      val _tmp_7: Int? = if (_tmpLockEdit_1 != null) {
        if (_tmpLockEdit_1) 1 else 0
      } else {
        null
      }
      if (_tmp_7 == null) {
        statement.bindNull(54)
      } else {
        statement.bindLong(54, _tmp_7.toLong())
      }
    } else {
      // Both slots must still be bound in this branch, or they would keep whatever values the
      // statement held before.
      statement.bindNull(53)
      statement.bindNull(54)
    }
  }
}
