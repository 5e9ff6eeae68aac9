package pl.lanrator.domain.database.dao

import androidx.collection.LongSparseArray
import androidx.room.RoomRawQuery
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderHeaderApprovalOrder
import pl.lanrator.data.order.history.OrderHeaderWithPositions

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "LocalVariableName",
    "MoveLambdaOutsideParentheses",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
    "PrivatePropertyName",
    "RedundantVisibilityModifier",
    "USELESS_CAST",
    "UNCHECKED_CAST",
    "UNNECESSARY_SAFE_CALL",
    "UnusedImport",
)
/**
 * Room DAO implementation. The companion forwards each operation, along with its SQL text where
 * there is one, to the matching *Body function.
 */
class OrderHistoryDao_Impl : OrderHistoryDao {

    companion object {
        @JvmStatic
        fun runRawQueryInt(s: String, query: RoomRawQuery, connection: SQLiteConnection): List<*> =
            rawQueryIntBody(s, query, connection)

        /**
         * Rebuilds per-product rows in OrderProductMedianTemp for one contractor (s), covering
         * positions modified at or after l. A matching Prices row takes precedence over the
         * position's own quantity and prices. For example, two Prices rows with quantities 2 and 3
         * and net prices 10.0 and 12.0 give an amount of 5 and a netPrice of 11.0. A position with
         * no Prices row keeps its realAmount and netPrice. Rows whose chosen quantity is zero, or
         * where both quantities are null, are left out. Because of INSERT OR REPLACE, a row that
         * collides with an existing key overwrites it instead of failing.
         */
        @JvmStatic
        fun runFillOrderProductMedianTemp(s: String, l: Long, connection: SQLiteConnection): Unit =
            fillOrderProductMedianTempBody(
                "\n        INSERT OR REPLACE INTO OrderProductMedianTemp (contractorId, headerId, orderPositionId, productId, realAmount, netPrice, grossPrice)\n            SELECT \n                oh.contractorId, \n                oh.headerId, \n                op.orderPositionId, \n                op.commodityId, \n                SUM(COALESCE(pr.quantity, op.realAmount)) as amount,\n                AVG(COALESCE(pr.netPrice, op.netPrice)) AS netPrice,\n                AVG(COALESCE(pr.grossPrice, op.grossPrice)) AS grossPrice\n            FROM OrderHeader AS oh\n            INNER JOIN OrderPosition AS op ON oh.headerId = op.orderHeaderId\n            LEFT JOIN Prices AS pr ON pr.orderPositionId = op.orderPositionId\n            WHERE\n                op.modificationDate IS NOT NULL\n                AND oh.contractorId = ?\n                AND op.modificationDate >= ?\n                AND COALESCE(pr.quantity, op.realAmount, 0) != 0\n            GROUP BY oh.contractorId, oh.headerId, op.commodityId\n            ORDER BY op.modificationDate DESC\n    ",
                s,
                l,
                connection,
            )

        @JvmStatic
        fun runFetchRelationshipOrderPosition(
            impl: OrderHistoryDao_Impl,
            connection: SQLiteConnection,
            array: LongSparseArray<*>,
        ): Unit = fetchRelationshipOrderPositionBody(impl, connection, array)

        /**
         * Returns only headers for contractor s whose realizationDate is set and is at or after l,
         * newest first. Headers with a null realizationDate are never returned.
         */
        @JvmStatic
        fun runGetAllHeadersWithPositions(
            s: String,
            l: Long,
            impl: OrderHistoryDao_Impl,
            connection: SQLiteConnection,
        ): List<*> =
            getAllHeadersWithPositionsBody(
                "\n    SELECT * FROM OrderHeader\n    WHERE contractorId = ?\n      AND realizationDate >= ?\n      AND realizationDate IS NOT NULL\n    ORDER BY realizationDate DESC\n    ",
                s,
                l,
                impl,
                connection,
            )

        @JvmStatic
        fun runPurgePricesByOrderPositionId(s: String, list: List<*>, connection: SQLiteConnection): Unit =
            purgePricesByOrderPositionIdBody(s, list, connection)

        /**
         * Matches on both headerId (s) and contractorId (s1), so a header belonging to another
         * contractor is not found. LIMIT 1 keeps at most one row.
         */
        @JvmStatic
        fun runGetHeaderWithPositionsByHeaderId(
            s: String,
            s1: String,
            impl: OrderHistoryDao_Impl,
            connection: SQLiteConnection,
        ): OrderHeaderWithPositions =
            getHeaderWithPositionsByHeaderIdBody(
                "\n        SELECT * FROM OrderHeader \n        WHERE headerId = ?\n            AND contractorId = ?\n        LIMIT 1\n    ",
                s,
                s1,
                impl,
                connection,
            )

        /**
         * Has no WHERE clause, so it removes every row in OrderInvoiceNumbers.
         */
        @JvmStatic
        fun runPurgeInvoices(connection: SQLiteConnection): Unit =
            purgeInvoicesBody("DELETE FROM OrderInvoiceNumbers", connection)

        /**
         * Removes every position of the header with id l. Positions of other headers stay as they
         * are.
         */
        @JvmStatic
        fun runPurgePositionsByHeaderId(l: Long, connection: SQLiteConnection): Unit =
            purgePositionsByHeaderIdBody(" DELETE FROM OrderPosition WHERE orderHeaderId = ?", l, connection)

        @JvmStatic
        fun runRawQuery(
            s: String,
            query: RoomRawQuery,
            impl: OrderHistoryDao_Impl,
            connection: SQLiteConnection,
        ): List<*> = rawQueryBody(s, query, impl, connection)

        @JvmStatic
        fun runUpdateHeaders(impl: OrderHistoryDao_Impl, list: List<*>, connection: SQLiteConnection): Unit =
            updateHeadersBody(impl, list, connection)

        @JvmStatic
        fun runInsertPositions(impl: OrderHistoryDao_Impl, list: List<*>, connection: SQLiteConnection): Unit =
            insertPositionsBody(impl, list, connection)

        /**
         * Has no WHERE clause, so it empties OrderProductMedianTemp. This is useful before the
         * table is refilled.
         */
        @JvmStatic
        fun runClearOrderProductMedianTemp(connection: SQLiteConnection): Unit =
            clearOrderProductMedianTempBody("DELETE FROM OrderProductMedianTemp", connection)
    }

    // Builds an OrderHeader from the current row; columns absent from the result are left untouched.
    private fun __entityStatementConverter_plFendedex360DataOrderHistoryOrderHeader(_stmt: SQLiteStatement): OrderHeader {
        // A column index of -1 means the result set has no such column. Each field below is
        // assigned only when its index is not -1. That way a partial projection or raw query
        // leaves the OrderHeader defaults in place.
        val _columnIndexOfHeaderId =
            getColumnIndex(
                _stmt,
                "headerId",
            )
        val _columnIndexOfIdx =
            getColumnIndex(
                _stmt,
                "idx",
            )
        val _columnIndexOfActionId =
            getColumnIndex(
                _stmt,
                "actionId",
            )
        val _columnIndexOfDepartment =
            getColumnIndex(
                _stmt,
                "department",
            )
        val _columnIndexOfContractorId =
            getColumnIndex(
                _stmt,
                "contractorId",
            )
        val _columnIndexOfLogisticsAddressPartnerId =
            getColumnIndex(
                _stmt,
                "logisticsAddressPartnerId",
            )
        val _columnIndexOfSalesChannel =
            getColumnIndex(
                _stmt,
                "salesChannel",
            )
        val _columnIndexOfPaymentMethod =
            getColumnIndex(
                _stmt,
                "paymentMethod",
            )
        val _columnIndexOfRealizationDate =
            getColumnIndex(
                _stmt,
                "realizationDate",
            )
        val _columnIndexOfTransport =
            getColumnIndex(
                _stmt,
                "transport",
            )
        val _columnIndexOfDescription =
            getColumnIndex(
                _stmt,
                "description",
            )
        val _columnIndexOfSendDate =
            getColumnIndex(
                _stmt,
                "sendDate",
            )
        val _columnIndexOfMarketPromotionId =
            getColumnIndex(
                _stmt,
                "marketPromotionId",
            )
        val _columnIndexOfDealPromotionId =
            getColumnIndex(
                _stmt,
                "dealPromotionId",
            )
        val _columnIndexOfForRealization =
            getColumnIndex(
                _stmt,
                "forRealization",
            )
        val _columnIndexOfIssueDate =
            getColumnIndex(
                _stmt,
                "issueDate",
            )
        val _columnIndexOfStatus =
            getColumnIndex(
                _stmt,
                "status",
            )
        val _columnIndexOfStatusLabel =
            getColumnIndex(
                _stmt,
                "statusLabel",
            )
        val _columnIndexOfStatusColor =
            getColumnIndex(
                _stmt,
                "statusColor",
            )
        val _columnIndexOfNetValue =
            getColumnIndex(
                _stmt,
                "netValue",
            )
        val _columnIndexOfGrossValue =
            getColumnIndex(
                _stmt,
                "grossValue",
            )
        val _columnIndexOfNetValueSent =
            getColumnIndex(
                _stmt,
                "netValueSent",
            )
        val _columnIndexOfGrossValueSent =
            getColumnIndex(
                _stmt,
                "grossValueSent",
            )
        val _columnIndexOfSubOfferNumber =
            getColumnIndex(
                _stmt,
                "subOfferNumber",
            )
        val _columnIndexOfOrigin =
            getColumnIndex(
                _stmt,
                "origin",
            )
        val _columnIndexOfSapOrderNumber =
            getColumnIndex(
                _stmt,
                "sapOrderNumber",
            )
        val _columnIndexOfRepresentativeId =
            getColumnIndex(
                _stmt,
                "representativeId",
            )
        val _columnIndexOfForeignRepresentative =
            getColumnIndex(
                _stmt,
                "foreignRepresentative",
            )
        val _columnIndexOfUser =
            getColumnIndex(
                _stmt,
                "user",
            )
        val _columnIndexOfPurchaserUser =
            getColumnIndex(
                _stmt,
                "purchaserUser",
            )
        val _columnIndexOfDeliveryName =
            getColumnIndex(
                _stmt,
                "deliveryName",
            )
        val _columnIndexOfDeliveryShort =
            getColumnIndex(
                _stmt,
                "deliveryShort",
            )
        val _columnIndexOfDeliveryAddress =
            getColumnIndex(
                _stmt,
                "deliveryAddress",
            )
        val _columnIndexOfDeliveryCity =
            getColumnIndex(
                _stmt,
                "deliveryCity",
            )
        val _columnIndexOfDeliveryZipCode =
            getColumnIndex(
                _stmt,
                "deliveryZipCode",
            )
        val _columnIndexOfSource =
            getColumnIndex(
                _stmt,
                "source",
            )
        val _columnIndexOfMarket =
            getColumnIndex(
                _stmt,
                "market",
            )
        val _columnIndexOfOfferType2 =
            getColumnIndex(
                _stmt,
                "offerType2",
            )
        val _columnIndexOfAssortmentName =
            getColumnIndex(
                _stmt,
                "assortmentName",
            )
        val _columnIndexOfNewTypePromo =
            getColumnIndex(
                _stmt,
                "newTypePromo",
            )
        val _columnIndexOfDeliveryNumber =
            getColumnIndex(
                _stmt,
                "deliveryNumber",
            )
        val _columnIndexOfEditUser =
            getColumnIndex(
                _stmt,
                "editUser",
            )
        val _columnIndexOfEditDate =
            getColumnIndex(
                _stmt,
                "editDate",
            )
        val _columnIndexOfCanEdit =
            getColumnIndex(
                _stmt,
                "canEdit",
            )
        val _columnIndexOfLockEdit =
            getColumnIndex(
                _stmt,
                "lockEdit",
            )
        val _columnIndexOfHasShortages =
            getColumnIndex(
                _stmt,
                "hasShortages",
            )
        val _columnIndexOfProcessing =
            getColumnIndex(
                _stmt,
                "processing",
            )
        val _columnIndexOfTransportStr =
            getColumnIndex(
                _stmt,
                "transportStr",
            )
        val _columnIndexOfWarningIcon =
            getColumnIndex(
                _stmt,
                "warningIcon",
            )
        val _columnIndexOfBranch =
            getColumnIndex(
                _stmt,
                "branch",
            )
        val _columnIndexOfRecalculateTotalNetValue =
            getColumnIndex(
                _stmt,
                "recalculateTotalNetValue",
            )
        val _columnIndexOfRecalculateTotalGrossValue =
            getColumnIndex(
                _stmt,
                "recalculateTotalGrossValue",
            )
        val _columnIndexOfApprovalOrderCanEdit =
            getColumnIndex(
                _stmt,
                "approvalOrder_canEdit",
            )
        val _columnIndexOfApprovalOrderLockEdit =
            getColumnIndex(
                _stmt,
                "approvalOrder_lockEdit",
            )
        // The embedded approval order is only created when at least one of its columns holds a value.
        val _tmpApprovalOrder: OrderHeaderApprovalOrder? =
            if ((_columnIndexOfApprovalOrderCanEdit != (-1)) && !_stmt.isNull(_columnIndexOfApprovalOrderCanEdit) ||
                (_columnIndexOfApprovalOrderLockEdit != (-1)) && !_stmt.isNull(_columnIndexOfApprovalOrderLockEdit)
            ) {
                // The canEdit and lockEdit values stay independent. One can be null while the
                // other is set, and the object is still built.
                val __canEdit: Boolean?
                if (_columnIndexOfApprovalOrderCanEdit == (-1)) {
                    __canEdit = null
                } else {
                    val _tmpApprovalCanEditValue =
                        if (_stmt.isNull(_columnIndexOfApprovalOrderCanEdit)) {
                            null
                        } else {
                            // toInt() keeps the low 32 bits of the stored long. Values outside the
                            // Int range would change here.
                            _stmt.getLong(_columnIndexOfApprovalOrderCanEdit).toInt()
                        }
                    // SQLite stores booleans as integers, so any non-zero value maps to true. For
                    // example, 1 and 2 both become true, 0 becomes false, and NULL stays null.
                    __canEdit = _tmpApprovalCanEditValue?.let { it != 0 }
                }
                val __lockEdit: Boolean?
                if (_columnIndexOfApprovalOrderLockEdit == (-1)) {
                    __lockEdit = null
                } else {
                    val _tmpApprovalLockEditValue =
                        if (_stmt.isNull(_columnIndexOfApprovalOrderLockEdit)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfApprovalOrderLockEdit).toInt()
                        }
                    __lockEdit = _tmpApprovalLockEditValue?.let { it != 0 }
                }
                // The object is only reached when at least one of the two approval columns is
                // present and non-null.
                OrderHeaderApprovalOrder(
                    __canEdit,
                    __lockEdit,
                )
            } else {
                // When both approval columns are missing or NULL, approvalOrder is null rather
                // than an object with two null fields.
                null
            }
        val _item: OrderHeader =
            OrderHeader().apply {
                // headerId has no NULL branch, unlike every other field here, so the column is
                // expected to always hold a value.
                if (_columnIndexOfHeaderId != (-1)) {
                    this.headerId = _stmt.getLong(_columnIndexOfHeaderId)
                }
                if (_columnIndexOfIdx != (-1)) {
                    this.idx =
                        if (_stmt.isNull(_columnIndexOfIdx)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfIdx)
                        }
                }
                if (_columnIndexOfActionId != (-1)) {
                    this.actionId =
                        if (_stmt.isNull(_columnIndexOfActionId)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfActionId)
                        }
                }
                if (_columnIndexOfDepartment != (-1)) {
                    this.department =
                        if (_stmt.isNull(_columnIndexOfDepartment)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfDepartment)
                        }
                }
                if (_columnIndexOfContractorId != (-1)) {
                    this.contractorId =
                        if (_stmt.isNull(_columnIndexOfContractorId)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfContractorId)
                        }
                }
                if (_columnIndexOfLogisticsAddressPartnerId != (-1)) {
                    this.logisticsAddressPartnerId =
                        if (_stmt.isNull(_columnIndexOfLogisticsAddressPartnerId)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfLogisticsAddressPartnerId)
                        }
                }
                if (_columnIndexOfSalesChannel != (-1)) {
                    this.salesChannel =
                        if (_stmt.isNull(_columnIndexOfSalesChannel)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfSalesChannel)
                        }
                }
                if (_columnIndexOfPaymentMethod != (-1)) {
                    this.paymentMethod =
                        if (_stmt.isNull(_columnIndexOfPaymentMethod)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfPaymentMethod)
                        }
                }
                // Dates are read as raw longs, and any unit conversion is left to the caller.
                if (_columnIndexOfRealizationDate != (-1)) {
                    this.realizationDate =
                        if (_stmt.isNull(_columnIndexOfRealizationDate)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfRealizationDate)
                        }
                }
                if (_columnIndexOfTransport != (-1)) {
                    this.transport =
                        if (_stmt.isNull(_columnIndexOfTransport)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfTransport)
                        }
                }
                if (_columnIndexOfDescription != (-1)) {
                    this.description =
                        if (_stmt.isNull(_columnIndexOfDescription)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfDescription)
                        }
                }
                if (_columnIndexOfSendDate != (-1)) {
                    this.sendDate =
                        if (_stmt.isNull(_columnIndexOfSendDate)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfSendDate)
                        }
                }
                if (_columnIndexOfMarketPromotionId != (-1)) {
                    this.marketPromotionId =
                        if (_stmt.isNull(_columnIndexOfMarketPromotionId)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfMarketPromotionId)
                        }
                }
                if (_columnIndexOfDealPromotionId != (-1)) {
                    this.dealPromotionId =
                        if (_stmt.isNull(_columnIndexOfDealPromotionId)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfDealPromotionId)
                        }
                }
                if (_columnIndexOfForRealization != (-1)) {
                    this.forRealization =
                        if (_stmt.isNull(_columnIndexOfForRealization)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfForRealization).toInt()
                        }
                }
                if (_columnIndexOfIssueDate != (-1)) {
                    this.issueDate =
                        if (_stmt.isNull(_columnIndexOfIssueDate)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfIssueDate)
                        }
                }
                if (_columnIndexOfStatus != (-1)) {
                    this.status =
                        if (_stmt.isNull(_columnIndexOfStatus)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfStatus)
                        }
                }
                if (_columnIndexOfStatusLabel != (-1)) {
                    this.statusLabel =
                        if (_stmt.isNull(_columnIndexOfStatusLabel)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfStatusLabel)
                        }
                }
                if (_columnIndexOfStatusColor != (-1)) {
                    this.statusColor =
                        if (_stmt.isNull(_columnIndexOfStatusColor)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfStatusColor)
                        }
                }
                // Money values are read as Double. NULL stays null and is not turned into 0.0.
                if (_columnIndexOfNetValue != (-1)) {
                    this.netValue =
                        if (_stmt.isNull(_columnIndexOfNetValue)) {
                            null
                        } else {
                            _stmt.getDouble(_columnIndexOfNetValue)
                        }
                }
                if (_columnIndexOfGrossValue != (-1)) {
                    this.grossValue =
                        if (_stmt.isNull(_columnIndexOfGrossValue)) {
                            null
                        } else {
                            _stmt.getDouble(_columnIndexOfGrossValue)
                        }
                }
                if (_columnIndexOfNetValueSent != (-1)) {
                    this.netValueSent =
                        if (_stmt.isNull(_columnIndexOfNetValueSent)) {
                            null
                        } else {
                            _stmt.getDouble(_columnIndexOfNetValueSent)
                        }
                }
                if (_columnIndexOfGrossValueSent != (-1)) {
                    this.grossValueSent =
                        if (_stmt.isNull(_columnIndexOfGrossValueSent)) {
                            null
                        } else {
                            _stmt.getDouble(_columnIndexOfGrossValueSent)
                        }
                }
                if (_columnIndexOfSubOfferNumber != (-1)) {
                    this.subOfferNumber =
                        if (_stmt.isNull(_columnIndexOfSubOfferNumber)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfSubOfferNumber).toInt()
                        }
                }
                if (_columnIndexOfOrigin != (-1)) {
                    this.origin =
                        if (_stmt.isNull(_columnIndexOfOrigin)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfOrigin).toInt()
                        }
                }
                if (_columnIndexOfSapOrderNumber != (-1)) {
                    this.sapOrderNumber =
                        if (_stmt.isNull(_columnIndexOfSapOrderNumber)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfSapOrderNumber)
                        }
                }
                if (_columnIndexOfRepresentativeId != (-1)) {
                    this.representativeId =
                        if (_stmt.isNull(_columnIndexOfRepresentativeId)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfRepresentativeId).toInt()
                        }
                }
                if (_columnIndexOfForeignRepresentative != (-1)) {
                    this.foreignRepresentative =
                        if (_stmt.isNull(_columnIndexOfForeignRepresentative)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfForeignRepresentative)
                        }
                }
                if (_columnIndexOfUser != (-1)) {
                    this.user =
                        if (_stmt.isNull(_columnIndexOfUser)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfUser)
                        }
                }
                if (_columnIndexOfPurchaserUser != (-1)) {
                    this.purchaserUser =
                        if (_stmt.isNull(_columnIndexOfPurchaserUser)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfPurchaserUser)
                        }
                }
                if (_columnIndexOfDeliveryName != (-1)) {
                    this.deliveryName =
                        if (_stmt.isNull(_columnIndexOfDeliveryName)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfDeliveryName)
                        }
                }
                if (_columnIndexOfDeliveryShort != (-1)) {
                    this.deliveryShort =
                        if (_stmt.isNull(_columnIndexOfDeliveryShort)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfDeliveryShort)
                        }
                }
                if (_columnIndexOfDeliveryAddress != (-1)) {
                    this.deliveryAddress =
                        if (_stmt.isNull(_columnIndexOfDeliveryAddress)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfDeliveryAddress)
                        }
                }
                if (_columnIndexOfDeliveryCity != (-1)) {
                    this.deliveryCity =
                        if (_stmt.isNull(_columnIndexOfDeliveryCity)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfDeliveryCity)
                        }
                }
                if (_columnIndexOfDeliveryZipCode != (-1)) {
                    this.deliveryZipCode =
                        if (_stmt.isNull(_columnIndexOfDeliveryZipCode)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfDeliveryZipCode)
                        }
                }
                if (_columnIndexOfSource != (-1)) {
                    this.source =
                        if (_stmt.isNull(_columnIndexOfSource)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfSource)
                        }
                }
                if (_columnIndexOfMarket != (-1)) {
                    this.market =
                        if (_stmt.isNull(_columnIndexOfMarket)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfMarket)
                        }
                }
                if (_columnIndexOfOfferType2 != (-1)) {
                    this.offerType2 =
                        if (_stmt.isNull(_columnIndexOfOfferType2)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfOfferType2).toInt()
                        }
                }
                if (_columnIndexOfAssortmentName != (-1)) {
                    this.assortmentName =
                        if (_stmt.isNull(_columnIndexOfAssortmentName)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfAssortmentName)
                        }
                }
                if (_columnIndexOfNewTypePromo != (-1)) {
                    this.newTypePromo =
                        if (_stmt.isNull(_columnIndexOfNewTypePromo)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfNewTypePromo)
                        }
                }
                if (_columnIndexOfDeliveryNumber != (-1)) {
                    this.deliveryNumber =
                        if (_stmt.isNull(_columnIndexOfDeliveryNumber)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfDeliveryNumber)
                        }
                }
                if (_columnIndexOfEditUser != (-1)) {
                    this.editUser =
                        if (_stmt.isNull(_columnIndexOfEditUser)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfEditUser)
                        }
                }
                if (_columnIndexOfEditDate != (-1)) {
                    this.editDate =
                        if (_stmt.isNull(_columnIndexOfEditDate)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfEditDate)
                        }
                }
                // canEdit, lockEdit, hasShortages, processing and warningIcon all use the same
                // integer-to-Boolean rule: non-zero is true, and NULL stays null.
                if (_columnIndexOfCanEdit != (-1)) {
                    val _tmpCanEdit =
                        if (_stmt.isNull(_columnIndexOfCanEdit)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfCanEdit).toInt()
                        }
                    this.canEdit = _tmpCanEdit?.let { it != 0 }
                }
                if (_columnIndexOfLockEdit != (-1)) {
                    val _tmpLockEdit =
                        if (_stmt.isNull(_columnIndexOfLockEdit)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfLockEdit).toInt()
                        }
                    this.lockEdit = _tmpLockEdit?.let { it != 0 }
                }
                if (_columnIndexOfHasShortages != (-1)) {
                    val _tmpHasShortages =
                        if (_stmt.isNull(_columnIndexOfHasShortages)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfHasShortages).toInt()
                        }
                    this.hasShortages = _tmpHasShortages?.let { it != 0 }
                }
                if (_columnIndexOfProcessing != (-1)) {
                    val _tmpProcessing =
                        if (_stmt.isNull(_columnIndexOfProcessing)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfProcessing).toInt()
                        }
                    this.processing = _tmpProcessing?.let { it != 0 }
                }
                if (_columnIndexOfTransportStr != (-1)) {
                    this.transportStr =
                        if (_stmt.isNull(_columnIndexOfTransportStr)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfTransportStr)
                        }
                }
                if (_columnIndexOfWarningIcon != (-1)) {
                    val _tmpWarningIcon =
                        if (_stmt.isNull(_columnIndexOfWarningIcon)) {
                            null
                        } else {
                            _stmt.getLong(_columnIndexOfWarningIcon).toInt()
                        }
                    this.warningIcon = _tmpWarningIcon?.let { it != 0 }
                }
                if (_columnIndexOfBranch != (-1)) {
                    this.branch =
                        if (_stmt.isNull(_columnIndexOfBranch)) {
                            null
                        } else {
                            _stmt.getText(_columnIndexOfBranch)
                        }
                }
                if (_columnIndexOfRecalculateTotalNetValue != (-1)) {
                    this.recalculateTotalNetValue =
                        if (_stmt.isNull(_columnIndexOfRecalculateTotalNetValue)) {
                            null
                        } else {
                            _stmt.getDouble(_columnIndexOfRecalculateTotalNetValue)
                        }
                }
                if (_columnIndexOfRecalculateTotalGrossValue != (-1)) {
                    this.recalculateTotalGrossValue =
                        if (_stmt.isNull(_columnIndexOfRecalculateTotalGrossValue)) {
                            null
                        } else {
                            _stmt.getDouble(_columnIndexOfRecalculateTotalGrossValue)
                        }
                }
                // Set last from the value computed before the object was built. It can be null
                // when neither approval column carries data.
                this.approvalOrder = _tmpApprovalOrder
            }
        return _item
    }
}
