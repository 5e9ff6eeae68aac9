/*
 * Describes how Offer objects map onto the "Offer" table as a map from property keys to column
 * entries built by pairWithDatabaseProperty, plus one nested PimCategoriesEmbedImpl. Typed getters
 * read those entries back by key through the base class's get and cast them, so each getter's
 * string must match a mapping key exactly. During construction, allProperties calls every getter
 * once and passes the results to mapProperties in a fixed order. withPrefix yields a new instance
 * with a prefixed mapping, and because copy reruns the constructor, that copy's allProperties is
 * rebuilt from the prefixed entries.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Equality and hashCode of this data class come only from mapping, the sole primary-constructor
 * property, so two instances built with the default mapping compare equal; tableName and
 * allProperties take no part in that comparison.
 */
data class OfferTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        pairWithDatabaseProperty("productId", "productId"),
        pairWithDatabaseProperty("name", "name"),
        pairWithDatabaseProperty("sortableName", "sortableName"),
        "pimCategories" to PimCategoriesEmbedImpl().let { embedded ->
            embedded.withPrefix("pimCategory", "")
        },
        pairWithDatabaseProperty("netPrice", "netPrice"),
        pairWithDatabaseProperty("grossPrice", "grossPrice"),
        pairWithDatabaseProperty("promoPackageNetPrice", "promoPackageNetPrice"),
        pairWithDatabaseProperty("promoPackageGrossPrice", "promoPackageGrossPrice"),
        pairWithDatabaseProperty("vat", "vat"),
        pairWithDatabaseProperty("saleChannel", "saleChannel"),
        pairWithDatabaseProperty("discount", "discount"),
        pairWithDatabaseProperty("saleUnit", "saleUnit"),
        pairWithDatabaseProperty("saleUnitLabel", "saleUnitLabel"),
        pairWithDatabaseProperty("packageQuantity", "packageQuantity"),
        pairWithDatabaseProperty("measureUnit", "measureUnit"),
        pairWithDatabaseProperty("manufacturerName", "manufacturerName"),
        pairWithDatabaseProperty("manufacturerBrand", "manufacturerBrand"),
        pairWithDatabaseProperty("ean", "ean"),
        pairWithDatabaseProperty("packageEan", "packageEan"),
        pairWithDatabaseProperty("image", "image"),
        pairWithDatabaseProperty("sapCategory", "sapCategory"),
        pairWithDatabaseProperty("subCategory", "subCategory"),
        pairWithDatabaseProperty("category", "category"),
        pairWithDatabaseProperty("collectivePackagingQuantity", "collectivePackagingQuantity"),
        pairWithDatabaseProperty("assortmentId", "assortmentId"),
        pairWithDatabaseProperty("assortmentName", "assortmentName"),
        pairWithDatabaseProperty("assortmentFilters", "assortmentFilters"),
        pairWithDatabaseProperty("budgetPromotionId", "budgetPromotionId"),
        pairWithDatabaseProperty("palletPack", "palletPack"),
        pairWithDatabaseProperty("palletUnit", "palletUnit"),
        pairWithDatabaseProperty("layerUnit", "layerUnit"),
        pairWithDatabaseProperty("layerPack", "layerPack"),
        pairWithDatabaseProperty("sapStatus", "sapStatus"),
        pairWithDatabaseProperty("extraMarginRefund", "extraMarginRefund"),
        pairWithDatabaseProperty("extraCentralWarehouse", "extraCentralWarehouse"),
        pairWithDatabaseProperty("promotionPrice", "promotionPrice"),
        pairWithDatabaseProperty("promotionMultiplePrice", "promotionMultiplePrice"),
        pairWithDatabaseProperty("promotionPackages", "promotionPackages"),
        pairWithDatabaseProperty("promotionMultiplePackage", "promotionMultiplePackage"),
        pairWithDatabaseProperty("promotionCoupon", "promotionCoupon"),
        pairWithDatabaseProperty("promotionBonus", "promotionBonus"),
        pairWithDatabaseProperty("promotionSalesRepSamplingBonus", "promotionSalesRepSamplingBonus"),
        pairWithDatabaseProperty("ztppPromotion", "ztppPromotion"),
        pairWithDatabaseProperty("promotionDayDeal", "promotionDayDeal"),
        pairWithDatabaseProperty("promotionLeaflet", "promotionLeaflet"),
        pairWithDatabaseProperty("promotionKuc", "promotionKuc"),
        pairWithDatabaseProperty("hasPriceRank", "hasPriceRank"),
        pairWithDatabaseProperty("hasPackageRank", "hasPackageRank"),
        pairWithDatabaseProperty("brandIcon", "brandIcon"),
        pairWithDatabaseProperty("tradeAction", "tradeAction"),
        pairWithDatabaseProperty("searchText", "searchText"),
        pairWithDatabaseProperty("searchDigits", "searchDigits"),
        pairWithDatabaseProperty("pimCategoryNames", "pimCategoryNames"),
        pairWithDatabaseProperty("productExistInOtherChannels", "productExistInOtherChannels"),
        pairWithDatabaseProperty("isRecomendation", "isRecomendation"),
        pairWithDatabaseProperty("campaignId", "campaignId"),
        pairWithDatabaseProperty("isUnavailable", "isUnavailable"),
        pairWithDatabaseProperty("lastOrderDate", "lastOrderDate"),
        pairWithDatabaseProperty("lastOrderQuantity", "lastOrderQuantity"),
        pairWithDatabaseProperty("lastOrderPrice", "lastOrderPrice"),
        pairWithDatabaseProperty("tradeActions", "tradeActions"),
        pairWithDatabaseProperty("excludedFromBudget", "excludedFromBudget")
    )
) : DatabaseTable<Offer>(Offer::class.java) {

    // The table name is fixed for every instance, prefixed copies included, since withPrefix
    // replaces only mapping.
    override val tableName = "Offer"

    // Each getter has no backing field and looks its key up again on every access, so it reads
    // whatever mapping this instance holds; the string must equal the mapping key character for
    // character for the cast to find its entry.
    val productId: DatabaseProperty get() = get("productId") as DatabaseProperty
    val name: DatabaseProperty get() = get("name") as DatabaseProperty
    val sortableName: DatabaseProperty get() = get("sortableName") as DatabaseProperty
    // The only getter that casts to the embed type instead of DatabaseProperty, matching the value
    // stored under "pimCategories" above.
    val pimCategories: PimCategoriesEmbedImpl get() = get("pimCategories") as PimCategoriesEmbedImpl
    val netPrice: DatabaseProperty get() = get("netPrice") as DatabaseProperty
    val grossPrice: DatabaseProperty get() = get("grossPrice") as DatabaseProperty
    val promoPackageNetPrice: DatabaseProperty get() = get("promoPackageNetPrice") as DatabaseProperty
    val promoPackageGrossPrice: DatabaseProperty get() = get("promoPackageGrossPrice") as DatabaseProperty
    val vat: DatabaseProperty get() = get("vat") as DatabaseProperty
    val saleChannel: DatabaseProperty get() = get("saleChannel") as DatabaseProperty
    val discount: DatabaseProperty get() = get("discount") as DatabaseProperty
    val saleUnit: DatabaseProperty get() = get("saleUnit") as DatabaseProperty
    val saleUnitLabel: DatabaseProperty get() = get("saleUnitLabel") as DatabaseProperty
    val packageQuantity: DatabaseProperty get() = get("packageQuantity") as DatabaseProperty
    val measureUnit: DatabaseProperty get() = get("measureUnit") as DatabaseProperty
    val manufacturerName: DatabaseProperty get() = get("manufacturerName") as DatabaseProperty
    val manufacturerBrand: DatabaseProperty get() = get("manufacturerBrand") as DatabaseProperty
    // ean and packageEan are separate keys with separate entries; changing one leaves the other as
    // it is.
    val ean: DatabaseProperty get() = get("ean") as DatabaseProperty
    val packageEan: DatabaseProperty get() = get("packageEan") as DatabaseProperty
    val image: DatabaseProperty get() = get("image") as DatabaseProperty
    val sapCategory: DatabaseProperty get() = get("sapCategory") as DatabaseProperty
    val subCategory: DatabaseProperty get() = get("subCategory") as DatabaseProperty
    val category: DatabaseProperty get() = get("category") as DatabaseProperty
    val collectivePackagingQuantity: DatabaseProperty get() = get("collectivePackagingQuantity") as DatabaseProperty
    val assortmentId: DatabaseProperty get() = get("assortmentId") as DatabaseProperty
    val assortmentName: DatabaseProperty get() = get("assortmentName") as DatabaseProperty
    val assortmentFilters: DatabaseProperty get() = get("assortmentFilters") as DatabaseProperty
    val budgetPromotionId: DatabaseProperty get() = get("budgetPromotionId") as DatabaseProperty
    val palletPack: DatabaseProperty get() = get("palletPack") as DatabaseProperty
    val palletUnit: DatabaseProperty get() = get("palletUnit") as DatabaseProperty
    val layerUnit: DatabaseProperty get() = get("layerUnit") as DatabaseProperty
    val layerPack: DatabaseProperty get() = get("layerPack") as DatabaseProperty
    val sapStatus: DatabaseProperty get() = get("sapStatus") as DatabaseProperty
    val extraMarginRefund: DatabaseProperty get() = get("extraMarginRefund") as DatabaseProperty
    val extraCentralWarehouse: DatabaseProperty get() = get("extraCentralWarehouse") as DatabaseProperty
    val promotionPrice: DatabaseProperty get() = get("promotionPrice") as DatabaseProperty
    val promotionMultiplePrice: DatabaseProperty get() = get("promotionMultiplePrice") as DatabaseProperty
    val promotionPackages: DatabaseProperty get() = get("promotionPackages") as DatabaseProperty
    val promotionMultiplePackage: DatabaseProperty get() = get("promotionMultiplePackage") as DatabaseProperty
    val promotionCoupon: DatabaseProperty get() = get("promotionCoupon") as DatabaseProperty
    val promotionBonus: DatabaseProperty get() = get("promotionBonus") as DatabaseProperty
    val promotionSalesRepSamplingBonus: DatabaseProperty get() = get("promotionSalesRepSamplingBonus") as DatabaseProperty
    val ztppPromotion: DatabaseProperty get() = get("ztppPromotion") as DatabaseProperty
    val promotionDayDeal: DatabaseProperty get() = get("promotionDayDeal") as DatabaseProperty
    val promotionLeaflet: DatabaseProperty get() = get("promotionLeaflet") as DatabaseProperty
    val promotionKuc: DatabaseProperty get() = get("promotionKuc") as DatabaseProperty
    val hasPriceRank: DatabaseProperty get() = get("hasPriceRank") as DatabaseProperty
    val hasPackageRank: DatabaseProperty get() = get("hasPackageRank") as DatabaseProperty
    val brandIcon: DatabaseProperty get() = get("brandIcon") as DatabaseProperty
    // tradeAction here and tradeActions further down are two distinct keys, each with its own
    // entry and getter.
    val tradeAction: DatabaseProperty get() = get("tradeAction") as DatabaseProperty
    val searchText: DatabaseProperty get() = get("searchText") as DatabaseProperty
    val searchDigits: DatabaseProperty get() = get("searchDigits") as DatabaseProperty
    val pimCategoryNames: DatabaseProperty get() = get("pimCategoryNames") as DatabaseProperty
    val productExistInOtherChannels: DatabaseProperty get() = get("productExistInOtherChannels") as DatabaseProperty
    // The key is spelled isRecomendation in both the mapping and this getter; renaming only one
    // side breaks the lookup.
    val isRecomendation: DatabaseProperty get() = get("isRecomendation") as DatabaseProperty
    val isUnavailable: DatabaseProperty get() = get("isUnavailable") as DatabaseProperty
    val lastOrderDate: DatabaseProperty get() = get("lastOrderDate") as DatabaseProperty
    val lastOrderQuantity: DatabaseProperty get() = get("lastOrderQuantity") as DatabaseProperty
    val lastOrderPrice: DatabaseProperty get() = get("lastOrderPrice") as DatabaseProperty
    val tradeActions: DatabaseProperty get() = get("tradeActions") as DatabaseProperty
    // This is the last key in both the mapping and allProperties. A new column needs a mapping
    // entry, a getter and an argument in allProperties, or it is missing from one of them.
    val excludedFromBudget: DatabaseProperty get() = get("excludedFromBudget") as DatabaseProperty

    // This list is built once per instance during construction, after the primary constructor has
    // set mapping. The argument order sets the list order, with campaignId placed as in the
    // mapping. pimCategories goes in as the embed object beside plain properties, so mapProperties
    // must accept both kinds.
    override val allProperties: List<DatabaseProperty> = mapProperties(productId, name, sortableName, pimCategories, netPrice, grossPrice, promoPackageNetPrice, promoPackageGrossPrice, vat, saleChannel, discount, saleUnit, saleUnitLabel, packageQuantity, measureUnit, manufacturerName, manufacturerBrand, ean, packageEan, image, sapCategory, subCategory, category, collectivePackagingQuantity, assortmentId, assortmentName, assortmentFilters, budgetPromotionId, palletPack, palletUnit, layerUnit, layerPack, sapStatus, extraMarginRefund, extraCentralWarehouse, promotionPrice, promotionMultiplePrice, promotionPackages, promotionMultiplePackage, promotionCoupon, promotionBonus, promotionSalesRepSamplingBonus, ztppPromotion, promotionDayDeal, promotionLeaflet, promotionKuc, hasPriceRank, hasPackageRank, brandIcon, tradeAction, searchText, searchDigits, pimCategoryNames, productExistInOtherChannels, isRecomendation, campaignId, isUnavailable, lastOrderDate, lastOrderQuantity, lastOrderPrice, tradeActions, excludedFromBudget)

    // campaignId is declared after allProperties yet read by it. This works because the getter is
    // computed on each call and has no backing field that could still be unset.
    val campaignId: DatabaseProperty get() = get("campaignId") as DatabaseProperty

    // Joins prefix and separator before handing them to the map's withPrefix, so withPrefix("o",
    // ".") passes "o.". copy returns a new table and leaves this one untouched, and running the
    // constructor again makes allProperties follow the new mapping.
    public override fun withPrefix(prefix: String, separator: String) = copy(mapping = mapping.withPrefix(prefix + separator))
}
