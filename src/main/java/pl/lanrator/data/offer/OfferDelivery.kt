/*
 * Carries the full set of fields for one offer as an immutable Kotlin data class that implements
 * OfferDefinition, so code typed against that interface can read it. Each property overrides an
 * interface member, and every constructor parameter has a default, so an instance can be built
 * with none, some or all of them named. The data-class modifier generates equals, hashCode,
 * toString, copy and componentN functions over all parameters, in the order they are declared.
 * Only productId, name and sortableName are non-nullable, and they default to empty strings; every
 * other field defaults to null, which stands for an absent value.
 */
package pl.lanrator.data.offer

import pl.lanrator.domain.database.converters.AssortmentFilters

/**
 * Because every parameter has a default, Kotlin on the JVM also emits a public no-argument
 * constructor. Equality compares every property, and nested objects such as pimCategories and
 * tradeActions are compared through their own equals. So two offers with the same productId but
 * different netPrice values are unequal, and copy(netPrice = 2.5) changes that one field while
 * keeping all others.
 */
data class OfferDelivery(

    //NOT NULL
    override val productId: String = "",
    override val name: String = "",
    override val sortableName: String = "",
    override val pimCategories: PimCategories? = null,
    override val netPrice: Double? = null,
    override val grossPrice: Double? = null,
    override val promoPackageNetPrice: Double? = null,
    override val promoPackageGrossPrice: Double? = null,
    override val vat: Int? = null,
    override val saleChannel: String? = null,
    override val discount: String? = null,
    override val saleUnit: Double? = null,
    override val saleUnitLabel: String? = null,
    override val packageQuantity: Double? = null,
    override val measureUnit: String? = null,
    override val manufacturerName: String? = null,
    override val manufacturerBrand: String? = null,
    override val ean: String? = null,
    override val packageEan: String? = null,
    override val image: String? = null,
    override val sapCategory: String? = null,
    override val subCategory: String? = null,
    override val category: String? = null,
    override val collectivePackagingQuantity: Double? = null,
    override val assortmentId: Int? = null,
    override val assortmentName: String? = null,
    override val assortmentFilters: AssortmentFilters? = null,
    override val budgetPromotionId: String? = null,
    override val palletPack: Double? = null,
    override val palletUnit: Double? = null,
    override val layerUnit: Double? = null,
    override val layerPack: Double? = null,
    override val sapStatus: SapStatus? = null,
    override val extraMarginRefund: Boolean? = null,
    override val extraCentralWarehouse: Boolean? = null,
    override val promotionPrice: Boolean? = null,
    override val promotionMultiplePrice: Boolean? = null,
    override val promotionPackages: Boolean? = null,
    override val promotionMultiplePackage: Boolean? = null,
    override val promotionCoupon: Boolean? = null,
    override val promotionBonus: Boolean? = null,
    override val promotionSalesRepSamplingBonus: Boolean? = null,
    override val ztppPromotion: Boolean? = null,
    override val promotionDayDeal: Boolean? = null,
    override val promotionLeaflet: Boolean? = null,
    override val promotionKuc: Boolean? = null,
    override val hasPriceRank: Boolean? = null,
    override val hasPackageRank: Boolean? = null,
    override val brandIcon: BrandIcon? = null,
    override val tradeAction: String? = null,
    override val searchText: String? = null,
    override val searchDigits: String? = null,
    override val pimCategoryNames: String? = null,
    override val productExistInOtherChannels: String? = null,
    override val isRecomendation: OfferRecomendationType? = null,
    override val campaignId: String? = null,
    override val isUnavailable: Boolean? = null,
    override val lastOrderDate: Long? = null,
    override val lastOrderQuantity: Double? = null,
    override val lastOrderPrice: Double? = null,
    override val tradeActions: TradeActions? = null,
    override val excludedFromBudget: Boolean? = null
) : OfferDefinition
