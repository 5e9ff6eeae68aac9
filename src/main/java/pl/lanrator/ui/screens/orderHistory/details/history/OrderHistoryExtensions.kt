/*
 * Merges a recalculated approval-order response into an order header by rebuilding its positions
 * from the response's basket items. Each basket item is paired with a stored position, first by
 * product, gratis flag and quantity, then by product alone. A new OrderPosition is built that
 * prefers recalculated prices, quantities and flags and takes descriptive fields from the stored
 * match. Ids for new positions come from the shared counter Cfg.Flags.orderApprovalNewId, which is
 * advanced before any early return, and the header's totals are then replaced with the response's
 * net and gross values.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import pl.lanrator.Cfg
import pl.lanrator.data.order.api.RecalculateApprovalOrderResponse
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.order.history.OrderPromotions
import pl.lanrator.data.order.history.PriceDetail
import pl.lanrator.data.order.history.Prices

fun OrderHeader?.mapToOrderHistory(
    recalculateApprovalOrderResponse: RecalculateApprovalOrderResponse,
    positions: List<OrderPosition>?
): OrderHeader? {
    val basketItemsApi = recalculateApprovalOrderResponse.basketItemApiList
    // Ids are reserved even when there is no header or nothing to map
    var id = Cfg.Flags.orderApprovalNewId
    // The counter moves past the whole block plus one: starting at 100 with 3 basket items, the
    // positions get 100, 101 and 102, and the counter becomes 104.
    Cfg.Flags.orderApprovalNewId = Cfg.Flags.orderApprovalNewId + basketItemsApi.size + 1
    // A null header yields null, but the counter has already been advanced.
    if (this == null) {
        return null
    }
    // With no basket items the header is returned unchanged, so its totals are not replaced by the
    // response's values.
    if (basketItemsApi.isEmpty()) {
        return this
    }

    // Output keeps the basket item order; the index is unused, and ids come from the also block at
    // the end, one per item.
    val newPositions = basketItemsApi.mapIndexed { _, basketItem ->
        val position = positions?.takeIf {
            it.isNotEmpty()
        } ?: this.positions

        // Exact match for prices and amounts; match by product alone as fallback for descriptive fields
        val po = position?.find {
            // find returns the first matching position, so when entries are duplicated the later
            // ones are never used.
            it.productId == basketItem.productId &&
                    it.bonus == basketItem.isGratis &&
                    it.amount == basketItem.baseQuantity
        }
        // Used only for identifying and descriptive fields such as idx, item name, delivery data
        // and links.
        val poByProduct = position?.find {
            it.productId == basketItem.productId
        }

        // Price, VAT, budget and promotion fields fall back only to the exact match, never to the
        // product-only match. Without an exact match, itemType is chosen by exact Double equality
        // of netPrice with 0.1, so a null netPrice gives "TAN". hasBudgetDiscount and
        // hasSubstitute default to false.
        OrderPosition(
            id,
            orderHeaderId = po?.orderHeaderId ?: poByProduct?.orderHeaderId ?: 0,
            idx = po?.idx ?: poByProduct?.idx,
            commodityId = basketItem.productId,
            amount = basketItem.baseQuantity ?: po?.amount,
            budgetPromotionId = po?.budgetPromotionId,
            budgetPromotionPrice = po?.budgetPromotionPrice,
            netPrice = basketItem.netPrice ?: po?.netPrice,
            netValue = basketItem.netValue ?: po?.netValue,
            grossPrice = basketItem.grossPrice ?: po?.grossPrice,
            grossValue = basketItem.grossValue ?: po?.grossValue,
            realAmount = basketItem.baseQuantity ?: po?.realAmount,
            rejectedReason = po?.rejectedReason ?: poByProduct?.rejectedReason,
            rejectReasonSymbol = po?.rejectReasonSymbol ?: poByProduct?.rejectReasonSymbol,
            deliveryNumber = po?.deliveryNumber ?: poByProduct?.deliveryNumber,
            invoiceNumber = po?.invoiceNumber ?: poByProduct?.invoiceNumber,

            budgetPrice = basketItem.netPriceMinimum ?: po?.budgetPrice,
            itemName = po?.itemName ?: poByProduct?.itemName,
            bonifikata = po?.bonifikata,
            vat = basketItem.vat ?: po?.vat,
            averagePrice = basketItem.netPrice ?: po?.averagePrice,
            averagePriceGross = basketItem.grossPrice ?: po?.averagePriceGross,
            itemType = po?.itemType ?: if (basketItem.netPrice == 0.1) "ZGRF" else "TAN",
            exactIssueDate = po?.exactIssueDate ?: poByProduct?.exactIssueDate,
            transports = po?.transports ?: poByProduct?.transports,
            pimUrl = po?.pimUrl ?: poByProduct?.pimUrl,
            assortmentId = po?.assortmentId,
            modificationDate = po?.modificationDate,

            productUnit = basketItem.unitOfMeasure ?: po?.productUnit,
            priceDetail = PriceDetail(
                basketItem.baseQuantity ?: po?.amount,
                totalNetValue = basketItem.netValue ?: po?.netValue,
                totalGrossValue = basketItem.grossValue ?: po?.grossValue,
                prices = basketItem.cartProductParts?.map {
                    // Each price tier gets the same id as its position, because id is incremented
                    // only after the whole position is built. Budget prices replace regular ones
                    // when present, and a null cartProductParts leaves prices null.
                    Prices(
                        orderPositionId = id,
                        quantity = it.quantity, // ilość od
                        netPrice = it.budgetNetPrice ?: it.netPrice,
                        grossPrice = it.budgetGrossPrice ?: it.grossPrice
                    )
                }
            ),
            promotions = OrderPromotions(
                bonusPromotion = po?.promotions?.bonusPromotion,
                budgetPromotion = basketItem.hasBudgetDiscount ?: po?.promotions?.budgetPromotion,
                couponPromotion = po?.promotions?.couponPromotion,
                packagePromotion = basketItem.hasPackagePromotion ?: po?.promotions?.packagePromotion,
                pricePromotion = basketItem.hasPricePromotion ?: po?.promotions?.pricePromotion,
                multiplePricePromotions = po?.promotions?.multiplePricePromotions,
                multiplePackagePromotions = po?.promotions?.multiplePackagePromotions,
            ),
            hasBudgetDiscount = basketItem.hasBudgetDiscount ?: po?.hasBudgetDiscount ?: false,
            hasSubstitute = po?.hasSubstitute ?: false
        ).also { id++ }
    }
    // copy keeps every other header field; the displayed totals and the recalculated totals are
    // both set to the same response values.
    return copy(
        netValue = recalculateApprovalOrderResponse.netValue,
        grossValue = recalculateApprovalOrderResponse.grossValue,
        positions = newPositions,
        recalculateTotalNetValue = recalculateApprovalOrderResponse.netValue,
        recalculateTotalGrossValue = recalculateApprovalOrderResponse.grossValue
    )
}
