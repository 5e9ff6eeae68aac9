package pl.lanrator.domain.database.dao

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderHeaderApprovalOrder
import pl.lanrator.data.order.history.OrderHeaderWithPositions
import pl.lanrator.data.order.history.OrderPosition

class OrderHistoryDao_Impl(
    private val __db: RoomDatabase,
) : OrderHistoryDao {
    /**
     * Returns the header at the top of the query's ordering for the given user, paired with its
     * positions, or null when no header matches. Only the first row is mapped even when several
     * headers qualify, so the ORDER BY decides which one is returned.
     */
    override suspend fun getHeaderWithPositionsByHeaderId(
        user: String,
        realizationDate: String,
    ): OrderHeaderWithPositions? =
        performSuspending(this.__db, true, true) { _connection: SQLiteConnection ->
            val _sql: String =
                "SELECT * FROM OrderHeader WHERE user = ? AND strftime('%s','now')*1000 < editDate" +
                    " AND ((forRealization < 2 OR realizationDate is null OR realizationDate = '') OR (forRealization > 1 OR realizationDate > ?)) AND statusLabel NOT IN('Błąd','Anulowanie','Anulowane')" +
                    " ORDER BY headerId IN (SELECT headerId FROM OrderPosition op WHERE isManualChange = 0 OR isValueChanged = 0) DESC, realizationDate ASC, OrderHeader.editDate DESC, OrderHeader.source DESC, OrderHeader.sendDate ASC, OrderHeader.sapOrderNumber ASC"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally block closes the statement on every path, including when a column lookup
            // throws or when no row matches.
            try {
                // Placeholders are 1-based and bound in the order they appear in the SQL. The
                // first one is the user filter and the second is compared against realizationDate.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, user)
                _argIndex = 2
                // The value is bound as text even though realizationDate is read back below with
                // getLong. SQLite's type affinity decides how the comparison behaves.
                _stmt.bindText(_argIndex, realizationDate)
                // getColumnIndexOrThrow fails at once if SELECT * stops returning a column the
                // mapping expects, for example after a schema change. This gives an early error
                // instead of rows mapped to the wrong fields.
                val _columnIndexOfHeaderId: Int = getColumnIndexOrThrow(_stmt, "headerId")
                val _columnIndexOfIdx: Int = getColumnIndexOrThrow(_stmt, "idx")
                val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
                val _columnIndexOfDepartment: Int = getColumnIndexOrThrow(_stmt, "department")
                val _columnIndexOfContractorId: Int = getColumnIndexOrThrow(_stmt, "contractorId")
                val _columnIndexOfLogisticsAddressPartnerId: Int =
                    getColumnIndexOrThrow(_stmt, "logisticsAddressPartnerId")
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
                val _columnIndexOfRecalculateTotalNetValue: Int =
                    getColumnIndexOrThrow(_stmt, "recalculateTotalNetValue")
                val _columnIndexOfRecalculateTotalGrossValue: Int =
                    getColumnIndexOrThrow(_stmt, "recalculateTotalGrossValue")
                // These two columns belong to the embedded approval order and carry the
                // approvalOrder_ prefix. The prefix keeps them apart from the header's own canEdit
                // and lockEdit columns.
                val _columnIndexOfCanEdit_1: Int = getColumnIndexOrThrow(_stmt, "approvalOrder_canEdit")
                val _columnIndexOfLockEdit_1: Int = getColumnIndexOrThrow(_stmt, "approvalOrder_lockEdit")
                // Keyed by headerId, so one list per header receives its positions. A header
                // without positions keeps an empty list rather than null.
                val _collectionPositions: LongSparseArray<MutableList<OrderPosition>> = LongSparseArray()
                // The first pass only collects the distinct headerId values of all matching rows,
                // each mapped to an empty list. Duplicate ids are skipped by the containsKey
                // check, so each header gets exactly one list.
                while (_stmt.step()) {
                    val _key: Long = _stmt.getLong(_columnIndexOfHeaderId)
                    if (!_collectionPositions.containsKey(_key)) {
                        _collectionPositions.put(_key, ArrayList())
                    }
                }
                // Resets the statement so the second pass re-reads the same result set from its
                // first row. Without this, the step below would start past the end and the method
                // would always return null.
                _stmt.reset()
                // Fills every list in the map with that header's positions before any header is
                // built. This is why the first pass over the rows has to finish before the second
                // one starts.
                __fetchRelationshipOrderPositionAsplFendedex360DataOrderHistoryOrderPosition(
                    _connection,
                    _collectionPositions,
                )
                val _result: OrderHeaderWithPositions?
                if (_stmt.step()) {
                    // The embedded approval order is null only when both of its columns are null.
                    // If just one of them is set, an object is still created and the other flag
                    // stays null.
                    val _tmpApprovalOrder: OrderHeaderApprovalOrder?
                    if (
                        _stmt.isNull(_columnIndexOfCanEdit_1) &&
                        _stmt.isNull(
                            _columnIndexOfLockEdit_1,
                        )
                    ) {
                        _tmpApprovalOrder = null
                    } else {
                        // Reading through getLong and then toInt narrows the value. A stored value
                        // outside the Int range would wrap, and the nonzero test would then run on
                        // the wrapped value.
                        val _tmp: Int?
                        _tmp = if (_stmt.isNull(_columnIndexOfCanEdit_1)) null else _stmt.getLong(
                            _columnIndexOfCanEdit_1,
                        ).toInt()
                        // SQLite has no boolean type. Any nonzero integer maps to true, 0 maps to
                        // false, and NULL stays null.
                        val _tmpCanEdit: Boolean? = _tmp?.let { it != 0 }
                        val _tmp_1: Int?
                        _tmp_1 = if (_stmt.isNull(_columnIndexOfLockEdit_1)) null else _stmt.getLong(
                            _columnIndexOfLockEdit_1,
                        ).toInt()
                        val _tmpLockEdit: Boolean? = _tmp_1?.let { it != 0 }
                        _tmpApprovalOrder = OrderHeaderApprovalOrder(_tmpCanEdit, _tmpLockEdit)
                    }
                    val _tmpHeader: OrderHeader = OrderHeader()
                    // headerId is read without a null check, so a NULL in this column would come
                    // back as 0.
                    _tmpHeader.headerId = _stmt.getLong(_columnIndexOfHeaderId)
                    // Each nullable column is tested with isNull before it is read, because
                    // getLong and getDouble return 0 for NULL. Without the check, missing values
                    // could not be told apart from real zeros.
                    if (_stmt.isNull(_columnIndexOfIdx)) {
                        _tmpHeader.idx = null
                    } else {
                        _tmpHeader.idx = _stmt.getText(_columnIndexOfIdx)
                    }
                    if (_stmt.isNull(_columnIndexOfActionId)) {
                        _tmpHeader.actionId = null
                    } else {
                        _tmpHeader.actionId = _stmt.getText(_columnIndexOfActionId)
                    }
                    if (_stmt.isNull(_columnIndexOfDepartment)) {
                        _tmpHeader.department = null
                    } else {
                        _tmpHeader.department = _stmt.getText(_columnIndexOfDepartment)
                    }
                    if (_stmt.isNull(_columnIndexOfContractorId)) {
                        _tmpHeader.contractorId = null
                    } else {
                        _tmpHeader.contractorId = _stmt.getText(_columnIndexOfContractorId)
                    }
                    if (_stmt.isNull(_columnIndexOfLogisticsAddressPartnerId)) {
                        _tmpHeader.logisticsAddressPartnerId = null
                    } else {
                        _tmpHeader.logisticsAddressPartnerId = _stmt.getText(_columnIndexOfLogisticsAddressPartnerId)
                    }
                    if (_stmt.isNull(_columnIndexOfSalesChannel)) {
                        _tmpHeader.salesChannel = null
                    } else {
                        _tmpHeader.salesChannel = _stmt.getText(_columnIndexOfSalesChannel)
                    }
                    if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
                        _tmpHeader.paymentMethod = null
                    } else {
                        _tmpHeader.paymentMethod = _stmt.getText(_columnIndexOfPaymentMethod)
                    }
                    if (_stmt.isNull(_columnIndexOfRealizationDate)) {
                        _tmpHeader.realizationDate = null
                    } else {
                        // Date columns such as realizationDate, sendDate, issueDate and editDate
                        // are read as Long values. The query compares editDate with
                        // strftime('%s','now')*1000, which treats it as epoch milliseconds.
                        _tmpHeader.realizationDate = _stmt.getLong(_columnIndexOfRealizationDate)
                    }
                    if (_stmt.isNull(_columnIndexOfTransport)) {
                        _tmpHeader.transport = null
                    } else {
                        _tmpHeader.transport = _stmt.getText(_columnIndexOfTransport)
                    }
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpHeader.description = null
                    } else {
                        _tmpHeader.description = _stmt.getText(_columnIndexOfDescription)
                    }
                    if (_stmt.isNull(_columnIndexOfSendDate)) {
                        _tmpHeader.sendDate = null
                    } else {
                        _tmpHeader.sendDate = _stmt.getLong(_columnIndexOfSendDate)
                    }
                    if (_stmt.isNull(_columnIndexOfMarketPromotionId)) {
                        _tmpHeader.marketPromotionId = null
                    } else {
                        _tmpHeader.marketPromotionId = _stmt.getText(_columnIndexOfMarketPromotionId)
                    }
                    if (_stmt.isNull(_columnIndexOfDealPromotionId)) {
                        _tmpHeader.dealPromotionId = null
                    } else {
                        _tmpHeader.dealPromotionId = _stmt.getText(_columnIndexOfDealPromotionId)
                    }
                    if (_stmt.isNull(_columnIndexOfForRealization)) {
                        _tmpHeader.forRealization = null
                    } else {
                        // Integer columns are stored as 64-bit values and narrowed to Int here.
                        // Values beyond the Int range wrap around.
                        _tmpHeader.forRealization = _stmt.getLong(_columnIndexOfForRealization).toInt()
                    }
                    if (_stmt.isNull(_columnIndexOfIssueDate)) {
                        _tmpHeader.issueDate = null
                    } else {
                        _tmpHeader.issueDate = _stmt.getLong(_columnIndexOfIssueDate)
                    }
                    if (_stmt.isNull(_columnIndexOfStatus)) {
                        _tmpHeader.status = null
                    } else {
                        _tmpHeader.status = _stmt.getText(_columnIndexOfStatus)
                    }
                    if (_stmt.isNull(_columnIndexOfStatusLabel)) {
                        _tmpHeader.statusLabel = null
                    } else {
                        _tmpHeader.statusLabel = _stmt.getText(_columnIndexOfStatusLabel)
                    }
                    if (_stmt.isNull(_columnIndexOfStatusColor)) {
                        _tmpHeader.statusColor = null
                    } else {
                        _tmpHeader.statusColor = _stmt.getText(_columnIndexOfStatusColor)
                    }
                    if (_stmt.isNull(_columnIndexOfNetValue)) {
                        _tmpHeader.netValue = null
                    } else {
                        // Money values come back as Double, so amounts keep floating-point
                        // rounding. For example, 0.1 + 0.2 does not equal 0.3 exactly.
                        _tmpHeader.netValue = _stmt.getDouble(_columnIndexOfNetValue)
                    }
                    if (_stmt.isNull(_columnIndexOfGrossValue)) {
                        _tmpHeader.grossValue = null
                    } else {
                        _tmpHeader.grossValue = _stmt.getDouble(_columnIndexOfGrossValue)
                    }
                    if (_stmt.isNull(_columnIndexOfNetValueSent)) {
                        _tmpHeader.netValueSent = null
                    } else {
                        _tmpHeader.netValueSent = _stmt.getDouble(_columnIndexOfNetValueSent)
                    }
                    if (_stmt.isNull(_columnIndexOfGrossValueSent)) {
                        _tmpHeader.grossValueSent = null
                    } else {
                        _tmpHeader.grossValueSent = _stmt.getDouble(_columnIndexOfGrossValueSent)
                    }
                    if (_stmt.isNull(_columnIndexOfSubOfferNumber)) {
                        _tmpHeader.subOfferNumber = null
                    } else {
                        _tmpHeader.subOfferNumber = _stmt.getLong(_columnIndexOfSubOfferNumber).toInt()
                    }
                    if (_stmt.isNull(_columnIndexOfOrigin)) {
                        _tmpHeader.origin = null
                    } else {
                        _tmpHeader.origin = _stmt.getLong(_columnIndexOfOrigin).toInt()
                    }
                    if (_stmt.isNull(_columnIndexOfSapOrderNumber)) {
                        _tmpHeader.sapOrderNumber = null
                    } else {
                        _tmpHeader.sapOrderNumber = _stmt.getText(_columnIndexOfSapOrderNumber)
                    }
                    if (_stmt.isNull(_columnIndexOfRepresentativeId)) {
                        _tmpHeader.representativeId = null
                    } else {
                        _tmpHeader.representativeId = _stmt.getLong(_columnIndexOfRepresentativeId).toInt()
                    }
                    if (_stmt.isNull(_columnIndexOfForeignRepresentative)) {
                        _tmpHeader.foreignRepresentative = null
                    } else {
                        _tmpHeader.foreignRepresentative = _stmt.getText(_columnIndexOfForeignRepresentative)
                    }
                    if (_stmt.isNull(_columnIndexOfUser)) {
                        _tmpHeader.user = null
                    } else {
                        _tmpHeader.user = _stmt.getText(_columnIndexOfUser)
                    }
                    if (_stmt.isNull(_columnIndexOfPurchaserUser)) {
                        _tmpHeader.purchaserUser = null
                    } else {
                        _tmpHeader.purchaserUser = _stmt.getText(_columnIndexOfPurchaserUser)
                    }
                    if (_stmt.isNull(_columnIndexOfDeliveryName)) {
                        _tmpHeader.deliveryName = null
                    } else {
                        _tmpHeader.deliveryName = _stmt.getText(_columnIndexOfDeliveryName)
                    }
                    if (_stmt.isNull(_columnIndexOfDeliveryShort)) {
                        _tmpHeader.deliveryShort = null
                    } else {
                        _tmpHeader.deliveryShort = _stmt.getText(_columnIndexOfDeliveryShort)
                    }
                    if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
                        _tmpHeader.deliveryAddress = null
                    } else {
                        _tmpHeader.deliveryAddress = _stmt.getText(_columnIndexOfDeliveryAddress)
                    }
                    if (_stmt.isNull(_columnIndexOfDeliveryCity)) {
                        _tmpHeader.deliveryCity = null
                    } else {
                        _tmpHeader.deliveryCity = _stmt.getText(_columnIndexOfDeliveryCity)
                    }
                    if (_stmt.isNull(_columnIndexOfDeliveryZipCode)) {
                        _tmpHeader.deliveryZipCode = null
                    } else {
                        _tmpHeader.deliveryZipCode = _stmt.getText(_columnIndexOfDeliveryZipCode)
                    }
                    if (_stmt.isNull(_columnIndexOfSource)) {
                        _tmpHeader.source = null
                    } else {
                        _tmpHeader.source = _stmt.getText(_columnIndexOfSource)
                    }
                    if (_stmt.isNull(_columnIndexOfMarket)) {
                        _tmpHeader.market = null
                    } else {
                        _tmpHeader.market = _stmt.getText(_columnIndexOfMarket)
                    }
                    if (_stmt.isNull(_columnIndexOfOfferType2)) {
                        _tmpHeader.offerType2 = null
                    } else {
                        _tmpHeader.offerType2 = _stmt.getLong(_columnIndexOfOfferType2).toInt()
                    }
                    if (_stmt.isNull(_columnIndexOfAssortmentName)) {
                        _tmpHeader.assortmentName = null
                    } else {
                        _tmpHeader.assortmentName = _stmt.getText(_columnIndexOfAssortmentName)
                    }
                    if (_stmt.isNull(_columnIndexOfNewTypePromo)) {
                        _tmpHeader.newTypePromo = null
                    } else {
                        _tmpHeader.newTypePromo = _stmt.getText(_columnIndexOfNewTypePromo)
                    }
                    if (_stmt.isNull(_columnIndexOfDeliveryNumber)) {
                        _tmpHeader.deliveryNumber = null
                    } else {
                        _tmpHeader.deliveryNumber = _stmt.getText(_columnIndexOfDeliveryNumber)
                    }
                    if (_stmt.isNull(_columnIndexOfEditUser)) {
                        _tmpHeader.editUser = null
                    } else {
                        _tmpHeader.editUser = _stmt.getText(_columnIndexOfEditUser)
                    }
                    if (_stmt.isNull(_columnIndexOfEditDate)) {
                        _tmpHeader.editDate = null
                    } else {
                        _tmpHeader.editDate = _stmt.getLong(_columnIndexOfEditDate)
                    }
                    // canEdit, lockEdit, hasShortages, processing and warningIcon all use the same
                    // nullable mapping from 0 or 1 to a Boolean. The Boolean stays null when the
                    // column is NULL.
                    val _tmp_2: Int?
                    _tmp_2 = if (_stmt.isNull(_columnIndexOfCanEdit)) null else _stmt.getLong(
                        _columnIndexOfCanEdit,
                    ).toInt()
                    _tmpHeader.canEdit = _tmp_2?.let { it != 0 }
                    val _tmp_3: Int?
                    _tmp_3 = if (_stmt.isNull(_columnIndexOfLockEdit)) null else _stmt.getLong(
                        _columnIndexOfLockEdit,
                    ).toInt()
                    _tmpHeader.lockEdit = _tmp_3?.let { it != 0 }
                    val _tmp_4: Int?
                    _tmp_4 = if (_stmt.isNull(_columnIndexOfHasShortages)) null else {
                        _stmt.getLong(_columnIndexOfHasShortages).toInt()
                    }
                    _tmpHeader.hasShortages = _tmp_4?.let { it != 0 }
                    val _tmp_5: Int?
                    _tmp_5 = if (_stmt.isNull(_columnIndexOfProcessing)) null else _stmt.getLong(
                        _columnIndexOfProcessing,
                    ).toInt()
                    _tmpHeader.processing = _tmp_5?.let { it != 0 }
                    if (_stmt.isNull(_columnIndexOfTransportStr)) {
                        _tmpHeader.transportStr = null
                    } else {
                        _tmpHeader.transportStr = _stmt.getText(_columnIndexOfTransportStr)
                    }
                    val _tmp_6: Int?
                    _tmp_6 = if (_stmt.isNull(_columnIndexOfWarningIcon)) null else _stmt.getLong(
                        _columnIndexOfWarningIcon,
                    ).toInt()
                    _tmpHeader.warningIcon = _tmp_6?.let { it != 0 }
                    if (_stmt.isNull(_columnIndexOfBranch)) {
                        _tmpHeader.branch = null
                    } else {
                        _tmpHeader.branch = _stmt.getText(_columnIndexOfBranch)
                    }
                    if (_stmt.isNull(_columnIndexOfRecalculateTotalNetValue)) {
                        _tmpHeader.recalculateTotalNetValue = null
                    } else {
                        _tmpHeader.recalculateTotalNetValue = _stmt.getDouble(_columnIndexOfRecalculateTotalNetValue)
                    }
                    if (_stmt.isNull(_columnIndexOfRecalculateTotalGrossValue)) {
                        _tmpHeader.recalculateTotalGrossValue = null
                    } else {
                        _tmpHeader.recalculateTotalGrossValue =
                            _stmt.getDouble(
                                _columnIndexOfRecalculateTotalGrossValue,
                            )
                    }
                    // The approval order is attached after all the flat columns are read. It may
                    // be null, as decided above.
                    _tmpHeader.approvalOrder = _tmpApprovalOrder
                    val _tmpPositionsCollection: MutableList<OrderPosition>
                    // headerId is read again from the current row to find that header's list in
                    // the map filled by the first pass.
                    val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfHeaderId)
                    // The key was inserted by the first pass for every row the query returns, so
                    // the lookup cannot miss while the result set is unchanged between the two
                    // passes. checkNotNull throws IllegalStateException if it ever does.
                    _tmpPositionsCollection = checkNotNull(_collectionPositions.get(_tmpKey_1))
                    _result = OrderHeaderWithPositions(_tmpHeader, _tmpPositionsCollection)
                } else {
                    _result = null
                }
                // Exactly one row becomes a result, and any further matching rows are ignored.
                _result
            } finally {
                _stmt.close()
            }
        }
}
