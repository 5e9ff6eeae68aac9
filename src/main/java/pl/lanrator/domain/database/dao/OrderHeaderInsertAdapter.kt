/*
 * Maps an OrderHeader object onto one row of the OrderHeader table through Room's
 * EntityInsertAdapter. createQuery supplies the INSERT text with a conflict policy taken from the
 * constructor, and bind fills the prepared statement's parameters 1 to 54 in the same order as the
 * column list. Nullable properties become SQL NULL, Booleans are stored as 1 or 0, and the nested
 * approvalOrder object is flattened into the two columns prefixed approvalOrder_. The column order
 * in the query and the index order in bind must stay in step: adding, removing or reordering a
 * column means changing both together.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import pl.lanrator.data.order.history.OrderHeader

/**
 * onConflict is pasted verbatim after INSERT OR, so it must be one of SQLite's conflict keywords
 * (ABORT, FAIL, IGNORE, REPLACE, ROLLBACK); with the default the text starts INSERT OR ABORT,
 * while passing REPLACE yields INSERT OR REPLACE, which deletes a clashing row and writes the new
 * one.
 */
class OrderHeaderInsertAdapter(private val onConflict: String = "ABORT") : EntityInsertAdapter<OrderHeader>() {
    /**
     * The backtick-quoted names fix both the target columns and their positions; position n in
     * this list is the parameter index n that bind writes, for example `sendDate` is 12th and
     * `approvalOrder_lockEdit` is 54th.
     */
    override fun createQuery(): String = "INSERT OR $onConflict INTO `OrderHeader` (`headerId`,`idx`,`actionId`,`department`,`contractorId`,`logisticsAddressPartnerId`,`salesChannel`,`paymentMethod`,`realizationDate`,`transport`,`description`,`sendDate`,`marketPromotionId`,`dealPromotionId`,`forRealization`,`issueDate`,`status`,`statusLabel`,`statusColor`,`netValue`,`grossValue`,`netValueSent`,`grossValueSent`,`subOfferNumber`,`origin`,`sapOrderNumber`,`representativeId`,`foreignRepresentative`,`user`,`purchaserUser`,`deliveryName`,`deliveryShort`,`deliveryAddress`,`deliveryCity`,`deliveryZipCode`,`source`,`market`,`offerType2`,`assortmentName`,`newTypePromo`,`deliveryNumber`,`editUser`,`editDate`,`canEdit`,`lockEdit`,`hasShortages`,`processing`,`transportStr`,`warningIcon`,`branch`,`recalculateTotalNetValue`,`recalculateTotalGrossValue`,`approvalOrder_canEdit`,`approvalOrder_lockEdit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Writes every parameter from 1 to 54 on each call, on both the null and non-null path of
     * every field, so no value bound for an earlier entity on a reused statement can leak into
     * this row.
     */
    override fun bind(
        statement: SQLiteStatement,
        entity: OrderHeader
    ) {
        // headerId is the only value bound with no null check; it is widened with toLong() because
        // SQLite integer binding takes a 64-bit value.
        statement.bindLong(1, entity.headerId.toLong())
        // Each property is read once into a local so the null test and the bind act on the same
        // value and Kotlin can smart-cast the local to non-null inside the else branch.
        val _tmpIdx = entity.idx
        if (_tmpIdx == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpIdx)
        }
        val _tmpActionId = entity.actionId
        if (_tmpActionId == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpActionId)
        }
        val _tmpDepartment = entity.department
        if (_tmpDepartment == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, _tmpDepartment)
        }
        val _tmpContractorId = entity.contractorId
        if (_tmpContractorId == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, _tmpContractorId)
        }
        val _tmpLogisticsAddressPartnerId = entity.logisticsAddressPartnerId
        if (_tmpLogisticsAddressPartnerId == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, _tmpLogisticsAddressPartnerId)
        }
        val _tmpSalesChannel = entity.salesChannel
        if (_tmpSalesChannel == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, _tmpSalesChannel)
        }
        val _tmpPaymentMethod = entity.paymentMethod
        if (_tmpPaymentMethod == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, _tmpPaymentMethod)
        }
        // Date-like fields such as realizationDate, sendDate, issueDate and editDate are already
        // Long and are stored unchanged as SQLite integers; no conversion happens here.
        val _tmpRealizationDate = entity.realizationDate
        if (_tmpRealizationDate == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, _tmpRealizationDate)
        }
        val _tmpTransport = entity.transport
        if (_tmpTransport == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, _tmpTransport)
        }
        val _tmpDescription = entity.description
        if (_tmpDescription == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, _tmpDescription)
        }
        val _tmpSendDate = entity.sendDate
        if (_tmpSendDate == null) {
            statement.bindNull(12)
        } else {
            statement.bindLong(12, _tmpSendDate)
        }
        val _tmpMarketPromotionId = entity.marketPromotionId
        if (_tmpMarketPromotionId == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, _tmpMarketPromotionId)
        }
        val _tmpDealPromotionId = entity.dealPromotionId
        if (_tmpDealPromotionId == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, _tmpDealPromotionId)
        }
        // forRealization is an integer type narrower than Long, so toLong() only widens it and
        // keeps its numeric value.
        val _tmpForRealization = entity.forRealization
        if (_tmpForRealization == null) {
            statement.bindNull(15)
        } else {
            statement.bindLong(15, _tmpForRealization.toLong())
        }
        val _tmpIssueDate = entity.issueDate
        if (_tmpIssueDate == null) {
            statement.bindNull(16)
        } else {
            statement.bindLong(16, _tmpIssueDate)
        }
        val _tmpStatus = entity.status
        if (_tmpStatus == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, _tmpStatus)
        }
        val _tmpStatusLabel = entity.statusLabel
        if (_tmpStatusLabel == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, _tmpStatusLabel)
        }
        val _tmpStatusColor = entity.statusColor
        if (_tmpStatusColor == null) {
            statement.bindNull(19)
        } else {
            statement.bindText(19, _tmpStatusColor)
        }
        // Monetary amounts are bound with bindDouble and therefore stored as SQLite REAL; null
        // stays NULL rather than becoming 0.0.
        val _tmpNetValue = entity.netValue
        if (_tmpNetValue == null) {
            statement.bindNull(20)
        } else {
            statement.bindDouble(20, _tmpNetValue)
        }
        val _tmpGrossValue = entity.grossValue
        if (_tmpGrossValue == null) {
            statement.bindNull(21)
        } else {
            statement.bindDouble(21, _tmpGrossValue)
        }
        val _tmpNetValueSent = entity.netValueSent
        if (_tmpNetValueSent == null) {
            statement.bindNull(22)
        } else {
            statement.bindDouble(22, _tmpNetValueSent)
        }
        val _tmpGrossValueSent = entity.grossValueSent
        if (_tmpGrossValueSent == null) {
            statement.bindNull(23)
        } else {
            statement.bindDouble(23, _tmpGrossValueSent)
        }
        // subOfferNumber, origin and representativeId follow the same widen-with-toLong pattern as
        // forRealization before being stored as integers.
        val _tmpSubOfferNumber = entity.subOfferNumber
        if (_tmpSubOfferNumber == null) {
            statement.bindNull(24)
        } else {
            statement.bindLong(24, _tmpSubOfferNumber.toLong())
        }
        val _tmpOrigin = entity.origin
        if (_tmpOrigin == null) {
            statement.bindNull(25)
        } else {
            statement.bindLong(25, _tmpOrigin.toLong())
        }
        val _tmpSapOrderNumber = entity.sapOrderNumber
        if (_tmpSapOrderNumber == null) {
            statement.bindNull(26)
        } else {
            statement.bindText(26, _tmpSapOrderNumber)
        }
        val _tmpRepresentativeId = entity.representativeId
        if (_tmpRepresentativeId == null) {
            statement.bindNull(27)
        } else {
            statement.bindLong(27, _tmpRepresentativeId.toLong())
        }
        val _tmpForeignRepresentative = entity.foreignRepresentative
        if (_tmpForeignRepresentative == null) {
            statement.bindNull(28)
        } else {
            statement.bindText(28, _tmpForeignRepresentative)
        }
        val _tmpUser = entity.user
        if (_tmpUser == null) {
            statement.bindNull(29)
        } else {
            statement.bindText(29, _tmpUser)
        }
        val _tmpPurchaserUser = entity.purchaserUser
        if (_tmpPurchaserUser == null) {
            statement.bindNull(30)
        } else {
            statement.bindText(30, _tmpPurchaserUser)
        }
        val _tmpDeliveryName = entity.deliveryName
        if (_tmpDeliveryName == null) {
            statement.bindNull(31)
        } else {
            statement.bindText(31, _tmpDeliveryName)
        }
        val _tmpDeliveryShort = entity.deliveryShort
        if (_tmpDeliveryShort == null) {
            statement.bindNull(32)
        } else {
            statement.bindText(32, _tmpDeliveryShort)
        }
        val _tmpDeliveryAddress = entity.deliveryAddress
        if (_tmpDeliveryAddress == null) {
            statement.bindNull(33)
        } else {
            statement.bindText(33, _tmpDeliveryAddress)
        }
        val _tmpDeliveryCity = entity.deliveryCity
        if (_tmpDeliveryCity == null) {
            statement.bindNull(34)
        } else {
            statement.bindText(34, _tmpDeliveryCity)
        }
        val _tmpDeliveryZipCode = entity.deliveryZipCode
        if (_tmpDeliveryZipCode == null) {
            statement.bindNull(35)
        } else {
            statement.bindText(35, _tmpDeliveryZipCode)
        }
        val _tmpSource = entity.source
        if (_tmpSource == null) {
            statement.bindNull(36)
        } else {
            statement.bindText(36, _tmpSource)
        }
        val _tmpMarket = entity.market
        if (_tmpMarket == null) {
            statement.bindNull(37)
        } else {
            statement.bindText(37, _tmpMarket)
        }
        // The property offerType2 feeds column `offerType2` at index 38 even though its local is
        // called _tmpOfferType.
        val _tmpOfferType = entity.offerType2
        if (_tmpOfferType == null) {
            statement.bindNull(38)
        } else {
            statement.bindLong(38, _tmpOfferType.toLong())
        }
        val _tmpAssortmentName = entity.assortmentName
        if (_tmpAssortmentName == null) {
            statement.bindNull(39)
        } else {
            statement.bindText(39, _tmpAssortmentName)
        }
        val _tmpNewTypePromo = entity.newTypePromo
        if (_tmpNewTypePromo == null) {
            statement.bindNull(40)
        } else {
            statement.bindText(40, _tmpNewTypePromo)
        }
        val _tmpDeliveryNumber = entity.deliveryNumber
        if (_tmpDeliveryNumber == null) {
            statement.bindNull(41)
        } else {
            statement.bindText(41, _tmpDeliveryNumber)
        }
        val _tmpEditUser = entity.editUser
        if (_tmpEditUser == null) {
            statement.bindNull(42)
        } else {
            statement.bindText(42, _tmpEditUser)
        }
        val _tmpEditDate = entity.editDate
        if (_tmpEditDate == null) {
            statement.bindNull(43)
        } else {
            statement.bindLong(43, _tmpEditDate)
        }
        // Boolean columns keep three states: true becomes 1, false becomes 0, and null stays NULL,
        // so a reader can tell an unset flag from a false one.
        val _tmpCanEdit = entity.canEdit
        // The let block runs only for a non-null Boolean; for canEdit = false it yields 0, which
        // is then bound as 0L at index 44.
        val _tmp: Int? = _tmpCanEdit?.let { if (it) 1 else 0 }
        if (_tmp == null) {
            statement.bindNull(44)
        } else {
            statement.bindLong(44, _tmp.toLong())
        }
        // lockEdit, hasShortages, processing and warningIcon repeat the same Boolean to 1/0/NULL
        // mapping at indices 45, 46, 47 and 49.
        val _tmpLockEdit = entity.lockEdit
        val _tmp_1: Int? = _tmpLockEdit?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
            statement.bindNull(45)
        } else {
            statement.bindLong(45, _tmp_1.toLong())
        }
        val _tmpHasShortages = entity.hasShortages
        val _tmp_2: Int? = _tmpHasShortages?.let { if (it) 1 else 0 }
        if (_tmp_2 == null) {
            statement.bindNull(46)
        } else {
            statement.bindLong(46, _tmp_2.toLong())
        }
        val _tmpProcessing = entity.processing
        val _tmp_3: Int? = _tmpProcessing?.let { if (it) 1 else 0 }
        if (_tmp_3 == null) {
            statement.bindNull(47)
        } else {
            statement.bindLong(47, _tmp_3.toLong())
        }
        // transportStr is a separate text column at index 48, distinct from transport at index 10.
        val _tmpTransportStr = entity.transportStr
        if (_tmpTransportStr == null) {
            statement.bindNull(48)
        } else {
            statement.bindText(48, _tmpTransportStr)
        }
        val _tmpWarningIcon = entity.warningIcon
        val _tmp_4: Int? = _tmpWarningIcon?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
            statement.bindNull(49)
        } else {
            statement.bindLong(49, _tmp_4.toLong())
        }
        val _tmpBranch = entity.branch
        if (_tmpBranch == null) {
            statement.bindNull(50)
        } else {
            statement.bindText(50, _tmpBranch)
        }
        // The recalculated totals are stored as REAL, like the other monetary amounts, at indices
        // 51 and 52.
        val _tmpRecalculateTotalNetValue = entity.recalculateTotalNetValue
        if (_tmpRecalculateTotalNetValue == null) {
            statement.bindNull(51)
        } else {
            statement.bindDouble(51, _tmpRecalculateTotalNetValue)
        }
        val _tmpRecalculateTotalGrossValue = entity.recalculateTotalGrossValue
        if (_tmpRecalculateTotalGrossValue == null) {
            statement.bindNull(52)
        } else {
            statement.bindDouble(52, _tmpRecalculateTotalGrossValue)
        }
        // approvalOrder is a nested object whose two fields are stored in this same row under the
        // approvalOrder_ prefix instead of in a table of their own.
        val _tmpApprovalOrder = entity.approvalOrder
        // When the nested object exists, each of its fields may still be null individually and is
        // mapped with the same 1/0/NULL rule as the top-level flags.
        if (_tmpApprovalOrder != null) {
            // This reads the nested object's canEdit, not the header's own canEdit bound at index
            // 44; the two are independent columns.
            val _tmpCanEdit_1 = _tmpApprovalOrder.canEdit
            val _tmp_5: Int? = _tmpCanEdit_1?.let { if (it) 1 else 0 }
            if (_tmp_5 == null) {
                statement.bindNull(53)
            } else {
                statement.bindLong(53, _tmp_5.toLong())
            }
            // The nested lockEdit likewise goes to approvalOrder_lockEdit at index 54, separate
            // from the header's lockEdit at index 45.
            val _tmpLockEdit_1 = _tmpApprovalOrder.lockEdit
            val _tmp_6: Int? = _tmpLockEdit_1?.let { if (it) 1 else 0 }
            if (_tmp_6 == null) {
                statement.bindNull(54)
            } else {
                statement.bindLong(54, _tmp_6.toLong())
            }
        } else {
            // With no approvalOrder both of its columns are set to NULL explicitly, so a missing
            // object and an object whose two fields are null produce the same stored row.
            statement.bindNull(53)
            statement.bindNull(54)
        }
    }
}
