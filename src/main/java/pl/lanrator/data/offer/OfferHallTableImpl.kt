/*
 * Describes the OfferHall table for a database layer as a map from property names to column
 * descriptors, plus typed getters and a full property list. Each getter looks up its own key in
 * that map and casts the result. The allProperties list is built by calling every getter once when
 * an instance is constructed. withPrefix produces a new instance whose mapping has been rewritten
 * with a prefix, so the copy's getters and allProperties reflect the prefixed columns.
 * pimCategories is the one entry held as an embedded table rather than a single column.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

// Maps each property name to its column (or to an embedded table for pimCategories).
data class OfferHallTableImpl(
	override val mapping: Map<String, Any> = mapOf(
	"productId" to DatabaseProperty("productId"),
	"name" to DatabaseProperty("name"),
	"sortableName" to DatabaseProperty("sortableName"),
	"pimCategories" to PimCategoriesEmbedImpl().withPrefix("pimCategory", ""),
	"netPrice" to DatabaseProperty("netPrice"),
	"grossPrice" to DatabaseProperty("grossPrice"),
	"promoPackageNetPrice" to DatabaseProperty("promoPackageNetPrice"),
	"promoPackageGrossPrice" to DatabaseProperty("promoPackageGrossPrice"),
	"vat" to DatabaseProperty("vat"),
	"saleChannel" to DatabaseProperty("saleChannel"),
	"discount" to DatabaseProperty("discount"),
	"saleUnit" to DatabaseProperty("saleUnit"),
	"saleUnitLabel" to DatabaseProperty("saleUnitLabel"),
	"packageQuantity" to DatabaseProperty("packageQuantity"),
	"measureUnit" to DatabaseProperty("measureUnit"),
	"manufacturerName" to DatabaseProperty("manufacturerName"),
	"manufacturerBrand" to DatabaseProperty("manufacturerBrand"),
	"ean" to DatabaseProperty("ean"),
	"packageEan" to DatabaseProperty("packageEan"),
	"image" to DatabaseProperty("image"),
	"sapCategory" to DatabaseProperty("sapCategory"),
	"subCategory" to DatabaseProperty("subCategory"),
	"category" to DatabaseProperty("category"),
	"collectivePackagingQuantity" to DatabaseProperty("collectivePackagingQuantity"),
	"assortmentId" to DatabaseProperty("assortmentId"),
	"assortmentName" to DatabaseProperty("assortmentName"),
	"assortmentFilters" to DatabaseProperty("assortmentFilters"),
	"budgetPromotionId" to DatabaseProperty("budgetPromotionId"),
	"palletPack" to DatabaseProperty("palletPack"),
	"palletUnit" to DatabaseProperty("palletUnit"),
	"layerUnit" to DatabaseProperty("layerUnit"),
	"layerPack" to DatabaseProperty("layerPack"),
	"sapStatus" to DatabaseProperty("sapStatus"),
	"extraMarginRefund" to DatabaseProperty("extraMarginRefund"),
	"extraCentralWarehouse" to DatabaseProperty("extraCentralWarehouse"),
	"promotionPrice" to DatabaseProperty("promotionPrice"),
	"promotionMultiplePrice" to DatabaseProperty("promotionMultiplePrice"),
	"promotionPackages" to DatabaseProperty("promotionPackages"),
	"promotionMultiplePackage" to DatabaseProperty("promotionMultiplePackage"),
	"promotionCoupon" to DatabaseProperty("promotionCoupon"),
	"promotionBonus" to DatabaseProperty("promotionBonus"),
	"promotionSalesRepSamplingBonus" to DatabaseProperty("promotionSalesRepSamplingBonus"),
	"ztppPromotion" to DatabaseProperty("ztppPromotion"),
	"promotionDayDeal" to DatabaseProperty("promotionDayDeal"),
	"promotionLeaflet" to DatabaseProperty("promotionLeaflet"),
	"promotionKuc" to DatabaseProperty("promotionKuc"),
	"hasPriceRank" to DatabaseProperty("hasPriceRank"),
	"hasPackageRank" to DatabaseProperty("hasPackageRank"),
	"brandIcon" to DatabaseProperty("brandIcon"),
	"tradeAction" to DatabaseProperty("tradeAction"),
	"searchText" to DatabaseProperty("searchText"),
	"searchDigits" to DatabaseProperty("searchDigits"),
	"pimCategoryNames" to DatabaseProperty("pimCategoryNames"),
	"productExistInOtherChannels" to DatabaseProperty("productExistInOtherChannels"),
	"isRecomendation" to DatabaseProperty("isRecomendation"),
	"campaignId" to DatabaseProperty("campaignId"),
	"isUnavailable" to DatabaseProperty("isUnavailable"),
	"lastOrderDate" to DatabaseProperty("lastOrderDate"),
	"lastOrderQuantity" to DatabaseProperty("lastOrderQuantity"),
	"lastOrderPrice" to DatabaseProperty("lastOrderPrice"),
	"tradeActions" to DatabaseProperty("tradeActions"),
	"excludedFromBudget" to DatabaseProperty("excludedFromBudget")
)) : DatabaseTable<OfferHall>(OfferHall::class.java) {

	// Declared in the class body, not the constructor, so copy() in withPrefix keeps this name
	// unchanged; only the mapping differs between prefixed copies.
	override val tableName = "OfferHall"

	// Returns a new instance rather than changing this one, so the shared OfferHallTable keeps its
	// default mapping.
	override fun withPrefix(prefix: String, separator: String): OfferHallTableImpl {
		// The prefix and separator are joined before the call, so ("pimCategory", "") passes
		// "pimCategory" and ("hall", "_") passes "hall_". Because copy() runs the constructor
		// again, allProperties of the result is recomputed from the rewritten mapping.
		return copy(mapping = withPrefix(mapping, prefix + separator))
	}

	// Evaluated once per instance, after mapping is set, by reading every typed getter below in
	// the same order as the default mapping. Adding a column takes three matching edits: an entry
	// in the default mapping, a getter using the same key string, and its name in this list. A
	// getter whose value is not of its cast type throws here, so such a mismatch surfaces when the
	// instance is constructed rather than at first use.
	override val allProperties: List<DatabaseProperty> = mapProperties(productId, name, sortableName, pimCategories, netPrice, grossPrice, promoPackageNetPrice, promoPackageGrossPrice, vat, saleChannel, discount, saleUnit, saleUnitLabel, packageQuantity, measureUnit, manufacturerName, manufacturerBrand, ean, packageEan, image, sapCategory, subCategory, category, collectivePackagingQuantity, assortmentId, assortmentName, assortmentFilters, budgetPromotionId, palletPack, palletUnit, layerUnit, layerPack, sapStatus, extraMarginRefund, extraCentralWarehouse, promotionPrice, promotionMultiplePrice, promotionPackages, promotionMultiplePackage, promotionCoupon, promotionBonus, promotionSalesRepSamplingBonus, ztppPromotion, promotionDayDeal, promotionLeaflet, promotionKuc, hasPriceRank, hasPackageRank, brandIcon, tradeAction, searchText, searchDigits, pimCategoryNames, productExistInOtherChannels, isRecomendation, campaignId, isUnavailable, lastOrderDate, lastOrderQuantity, lastOrderPrice, tradeActions, excludedFromBudget)

	// Every getter below has no backing field and repeats the lookup on each access, using the
	// same key string as the default mapping; the as cast throws if the value found is not a
	// DatabaseProperty.
	val assortmentFilters get() = super.get("assortmentFilters") as DatabaseProperty

	val assortmentId get() = super.get("assortmentId") as DatabaseProperty

	val assortmentName get() = super.get("assortmentName") as DatabaseProperty

	val brandIcon get() = super.get("brandIcon") as DatabaseProperty

	val budgetPromotionId get() = super.get("budgetPromotionId") as DatabaseProperty

	val campaignId get() = super.get("campaignId") as DatabaseProperty

	val category get() = super.get("category") as DatabaseProperty

	val collectivePackagingQuantity get() = super.get("collectivePackagingQuantity") as DatabaseProperty

	val discount get() = super.get("discount") as DatabaseProperty

	val ean get() = super.get("ean") as DatabaseProperty

	val excludedFromBudget get() = super.get("excludedFromBudget") as DatabaseProperty

	val extraCentralWarehouse get() = super.get("extraCentralWarehouse") as DatabaseProperty

	val extraMarginRefund get() = super.get("extraMarginRefund") as DatabaseProperty

	// grossPrice, netPrice and the two promoPackage prices are separate columns; nothing in this
	// class derives one price from another.
	val grossPrice get() = super.get("grossPrice") as DatabaseProperty

	val hasPackageRank get() = super.get("hasPackageRank") as DatabaseProperty

	val hasPriceRank get() = super.get("hasPriceRank") as DatabaseProperty

	val image get() = super.get("image") as DatabaseProperty

	val lastOrderDate get() = super.get("lastOrderDate") as DatabaseProperty

	val lastOrderPrice get() = super.get("lastOrderPrice") as DatabaseProperty

	val lastOrderQuantity get() = super.get("lastOrderQuantity") as DatabaseProperty

	val layerPack get() = super.get("layerPack") as DatabaseProperty

	val layerUnit get() = super.get("layerUnit") as DatabaseProperty

	val manufacturerBrand get() = super.get("manufacturerBrand") as DatabaseProperty

	val manufacturerName get() = super.get("manufacturerName") as DatabaseProperty

	val measureUnit get() = super.get("measureUnit") as DatabaseProperty

	val name get() = super.get("name") as DatabaseProperty

	val netPrice get() = super.get("netPrice") as DatabaseProperty

	val packageEan get() = super.get("packageEan") as DatabaseProperty

	val packageQuantity get() = super.get("packageQuantity") as DatabaseProperty

	val palletPack get() = super.get("palletPack") as DatabaseProperty

	val palletUnit get() = super.get("palletUnit") as DatabaseProperty

	// The only getter cast to PimCategoriesEmbedImpl instead of DatabaseProperty, because its map
	// entry is the embed built with the "pimCategory" prefix; callers get the embedded table
	// itself, not a single column.
	val pimCategories: PimCategoriesEmbedImpl get() = super.get("pimCategories") as PimCategoriesEmbedImpl

	// A plain column, separate from the embedded pimCategories entry.
	val pimCategoryNames get() = super.get("pimCategoryNames") as DatabaseProperty

	val productExistInOtherChannels get() = super.get("productExistInOtherChannels") as DatabaseProperty

	val productId get() = super.get("productId") as DatabaseProperty

	val promoPackageGrossPrice get() = super.get("promoPackageGrossPrice") as DatabaseProperty

	val promoPackageNetPrice get() = super.get("promoPackageNetPrice") as DatabaseProperty

	val promotionBonus get() = super.get("promotionBonus") as DatabaseProperty

	val promotionCoupon get() = super.get("promotionCoupon") as DatabaseProperty

	val promotionDayDeal get() = super.get("promotionDayDeal") as DatabaseProperty

	val promotionKuc get() = super.get("promotionKuc") as DatabaseProperty

	val promotionLeaflet get() = super.get("promotionLeaflet") as DatabaseProperty

	val promotionMultiplePackage get() = super.get("promotionMultiplePackage") as DatabaseProperty

	val promotionMultiplePrice get() = super.get("promotionMultiplePrice") as DatabaseProperty

	val promotionPackages get() = super.get("promotionPackages") as DatabaseProperty

	val promotionPrice get() = super.get("promotionPrice") as DatabaseProperty

	val promotionSalesRepSamplingBonus get() = super.get("promotionSalesRepSamplingBonus") as DatabaseProperty

	val saleChannel get() = super.get("saleChannel") as DatabaseProperty

	val saleUnit get() = super.get("saleUnit") as DatabaseProperty

	val saleUnitLabel get() = super.get("saleUnitLabel") as DatabaseProperty

	val sapCategory get() = super.get("sapCategory") as DatabaseProperty

	val sapStatus get() = super.get("sapStatus") as DatabaseProperty

	val searchDigits get() = super.get("searchDigits") as DatabaseProperty

	val searchText get() = super.get("searchText") as DatabaseProperty

	// Stored in its own column next to name, not computed from it here.
	val sortableName get() = super.get("sortableName") as DatabaseProperty

	val subCategory get() = super.get("subCategory") as DatabaseProperty

	val tradeAction get() = super.get("tradeAction") as DatabaseProperty

	// tradeActions and tradeAction are distinct keys, each mapped to its own column, so renaming
	// one must not touch the other.
	val tradeActions get() = super.get("tradeActions") as DatabaseProperty

	val vat get() = super.get("vat") as DatabaseProperty

	val ztppPromotion get() = super.get("ztppPromotion") as DatabaseProperty

	// The key keeps the spelling "isRecomendation" used in the mapping and in allProperties;
	// changing it in only one of those places breaks the lookup.
	val isRecomendation get() = super.get("isRecomendation") as DatabaseProperty

	// Like every getter here, this one must stay in step with its mapping entry and its place in
	// the allProperties list.
	val isUnavailable get() = super.get("isUnavailable") as DatabaseProperty
}
