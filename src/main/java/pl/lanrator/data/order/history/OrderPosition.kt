/*
 * Holds one position of a historical order, filled from JSON through the Gson key names on each
 * property. Helper members derive shortages, line values, bonus, budget and substitute flags from
 * nullable quantities and codes, and they treat a missing amount or price as zero. The
 * BaseOrderPosition members at the end just forward to these helpers, so code that works against
 * that interface sees the same answers. copy builds a new instance field by field rather than
 * changing the current one.
 */
package pl.lanrator.data.order.history

import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient
import pl.lanrator.data.order.OrderTransport
import pl.lanrator.data.order.saved.BaseOrderPosition

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. hasSubstitute is a JVM transient field, so Gson's default settings neither read
 * nor write it, and it stays false unless code sets it.
 */
open class OrderPosition(
    @SerializedName("OrderPositionId") var orderPositionId: Long = 0,
    @SerializedName("OrderHeaderId") var orderHeaderId: Long = 0,
    @SerializedName("Idx") var idx: String? = null,
    @SerializedName("ProductId") var commodityId: String? = null,
    @SerializedName("SubstituteProductId") var replacementCommodityId: String? = null,
    @SerializedName("Amount") var amount: Double? = null,
    @SerializedName("PromotionBudgetId") var budgetPromotionId: String? = null,
    @SerializedName("PromotionBudgetPrice") var budgetPromotionPrice: Double? = null,
    @SerializedName("NetPrice") var netPrice: Double? = null,
    @SerializedName("NetValue") var netValue: Double? = null,
    @SerializedName("GrossPrice") var grossPrice: Double? = null,
    @SerializedName("GrossValue") var grossValue: Double? = null,
    @SerializedName("AmountReal") var realAmount: Double? = null,
    @SerializedName("RejectReason") var rejectedReason: String? = null,
    @SerializedName("RejectReasonSymbol") var rejectReasonSymbol: String? = null,
    @SerializedName("DeliveryNumber") var deliveryNumber: String? = null,
    @SerializedName("InvoiceNumber") var invoiceNumber: String? = null,
    @SerializedName("BudgetPrice") var budgetPrice: Double? = null,
    @SerializedName("ProductName") var itemName: String? = null,
    @SerializedName("Discount") var bonifikata: Double? = null,
    @SerializedName("VAT") var vat: Int? = null,
    @SerializedName("AveragePrice") var averagePrice: Double? = null,
    @SerializedName("AveragePriceGross") var averagePriceGross: Double? = null,
    @SerializedName("DocumentCreatedDateLong") var exactIssueDate: Long? = null,
    @SerializedName("PositionType") var itemType: String? = null,
    @SerializedName("Transports") var transports: MutableList<OrderTransport>? = null,

    @SerializedName("AssortmentId") var assortmentId: String? = null,
    @SerializedName("ModificationDate") var modificationDate: Long? = null,
    @SerializedName("PimUrl") var pimUrl: String? = null,
    @SerializedName("ProductUnit") var productUnit: String? = null,
    @SerializedName("PriceDetail") var priceDetail: PriceDetail? = null,
    @SerializedName("Promotions") var promotions: OrderPromotions? = null,
    @SerializedName("EditionType") var editionType: Int? = null,
    @SerializedName("HasBudgetDiscount") var hasBudgetDiscount: Boolean = false,
    @Transient var hasSubstitute: Boolean = false
    ) : BaseOrderPosition {

    // This value is computed from amount and grossPrice and ignores the stored grossValue. A null
    // amount or a null price gives 0.0, for example amount 3.0 with grossPrice null gives 0.0.
    fun calculateGrossValue(): Double = (amount ?: 0.0) * (grossPrice ?: 0.0)
    // This is the net counterpart of calculateGrossValue and ignores the stored netValue. For
    // example, amount 2.0 with netPrice 4.5 gives 9.0.
    fun calculateNetValue(): Double = (amount ?: 0.0) * (netPrice ?: 0.0)
    // Each parameter defaults to the current value, so callers name only what changes. The
    // transports list and the priceDetail and promotions objects are passed by reference, so the
    // copy shares them with the original.
    fun copy(
        orderPositionId: Long = this.orderPositionId,
        orderHeaderId: Long = this.orderHeaderId,
        idx: String? = this.idx,
        commodityId: String? = this.commodityId,
        replacementCommodityId: String? = this.replacementCommodityId,
        amount: Double? = this.amount,
        budgetPromotionId: String? = this.budgetPromotionId,
        budgetPromotionPrice: Double? = this.budgetPromotionPrice,
        netPrice: Double? = this.netPrice,
        netValue: Double? = this.netValue,
        grossPrice: Double? = this.grossPrice,
        grossValue: Double? = this.grossValue,
        realAmount: Double? = this.realAmount,
        rejectedReason: String? = this.rejectedReason,
        rejectReasonSymbol: String? = this.rejectReasonSymbol,
        deliveryNumber: String? = this.deliveryNumber,
        invoiceNumber: String? = this.invoiceNumber,
        budgetPrice: Double? = this.budgetPrice,
        itemName: String? = this.itemName,
        bonifikata: Double? = this.bonifikata,
        vat: Int? = this.vat,
        exactIssueDate: Long? = this.exactIssueDate,
        itemType: String? = this.itemType,
        transports: MutableList<OrderTransport>? = this.transports,
        assortmentId: String? = this.assortmentId,
        pimUrl: String? = this.pimUrl,
        productUnit: String? = this.productUnit,
        priceDetail: PriceDetail? = this.priceDetail,
        hasSubstitute: Boolean = this.hasSubstitute,
        hasBudgetDiscount: Boolean = this.hasBudgetDiscount,
        promotions: OrderPromotions? = this.promotions
    ): OrderPosition {
        // averagePrice and averagePriceGross always come from this instance, because copy offers
        // no parameters for them.
        return OrderPosition(
            orderPositionId = orderPositionId,
            orderHeaderId = orderHeaderId,
            idx = idx,
            commodityId = commodityId,
            replacementCommodityId = replacementCommodityId,
            amount = amount,
            budgetPromotionId = budgetPromotionId,
            budgetPromotionPrice = budgetPromotionPrice,
            netPrice = netPrice,
            netValue = netValue,
            grossPrice = grossPrice,
            grossValue = grossValue,
            realAmount = realAmount,
            rejectedReason = rejectedReason,
            rejectReasonSymbol = rejectReasonSymbol,
            deliveryNumber = deliveryNumber,
            invoiceNumber = invoiceNumber,
            budgetPrice = budgetPrice,
            itemName = itemName,
            bonifikata = bonifikata,
            vat = vat,
            averagePrice = this.averagePrice,
            averagePriceGross = this.averagePriceGross,
            exactIssueDate = exactIssueDate,
            itemType = itemType,
            transports = transports,
            assortmentId = assortmentId,
            pimUrl = pimUrl,
            productUnit = productUnit,
            priceDetail = priceDetail,
            hasSubstitute = hasSubstitute,
            hasBudgetDiscount = hasBudgetDiscount,
            promotions = promotions
        )
    }

    companion object {
        /**
         * These are the itemType codes that isBonus accepts. The comparison is exact and
         * case-sensitive.
         */
        private val BONUS_STATUSES = listOf("ZGRF", "ZGRX", "ZGRS")
    }

    // Null quantities count as zero here. For example, amount 5 and realAmount 3 give -2, which is
    // true, while both null give 0, which is false, unlike isShortages.
    val hasLacks: Boolean get() = (realAmount?: 0.0) - (amount ?: 0.0) < 0

    // A null unit or any unlisted code falls back to "szt.".
    val productUnitMapped: String get() = when (productUnit) {
        "KG" -> "kg"
        "OPA" -> "opa."
        else -> "szt."
    }

    // The result is clamped at zero. For example, amount 5 and realAmount 3 give 2, while
    // realAmount 7 gives max(0, -2), which is 0.
    fun getShortageAmount(): Double = maxOf(0.0, (amount ?: 0.0) - (realAmount ?: 0.0))
    // A null itemType is not in the list, so the result is false.
    fun isBonus(): Boolean = BONUS_STATUSES.contains(itemType)
    // A budget ID that is null or empty means the position is not treated as a client budget.
    fun isClientBudget(): Boolean = !budgetPromotionId.isNullOrEmpty()
    // The result is true only when promotions exists and either flag is exactly true. A null flag
    // counts as false.
    fun isEditableForPackageType(): Boolean = promotions?.bonusPromotion == true || promotions?.packagePromotion == true
    // A null realAmount counts as zero delivered. Positions with the "ZM" reject symbol or the
    // "SUB" type are excluded.
    fun isNotDelivered(): Boolean = (realAmount ?: 0.0) == 0.0 && !isSubstituteStatus() && !wasSubstituteStatus
    fun isShortages(): Boolean {
        val amountValue = amount ?: 0.0
        val realAmountValue = realAmount ?: 0.0
        // A position with both amounts at zero, or both null, also counts as a shortage, even
        // though nothing is missing.
        return amountValue > realAmountValue || (amountValue == 0.0 && realAmountValue == 0.0)
    }
    // realAmount is compared without the null-to-zero fallback, so a null realAmount makes this
    // false even when isShortages is true.
    fun isShortagesZero(): Boolean {
        return isShortages() && realAmount == 0.0
    }
    fun isSubstituteStatus(): Boolean = rejectReasonSymbol == "ZM"
    // The comparison ignores case, so "sub" and "Sub" also match, and a null itemType gives false.
    val wasSubstituteStatus: Boolean get() = itemType?.uppercase() == "SUB"

    override val bonus: Boolean
        get() = isBonus()

    override val count: Double?
        get() = amount

    override val productId: String
        get() = commodityId ?: ""

    override val samplingGratis: Boolean
        get() = false

    override val shortages: Boolean
        get() = isShortages()
}
