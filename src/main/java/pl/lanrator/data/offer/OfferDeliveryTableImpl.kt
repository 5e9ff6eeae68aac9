/*
 * Describes how OfferDelivery rows map onto database columns. Each property name is bound to a
 * column descriptor from mapToTable, while pimCategories holds a nested embed object with its own
 * prefix. The mapping map is the only state: typed getters look entries up by key through the base
 * class's indexing operator and cast them, and allProperties gathers those getters for the base
 * class. withPrefix returns a copy with a new mapping so the table can be reused under a prefix.
 * Equality and hashing depend only on mapping.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Every key here must match the string literal used by the getter of the same name below, because
 * each getter looks up its entry by that key and casts it. The pimCategories entry is a
 * PimCategoriesEmbedImpl rather than a column, and its getter casts accordingly. Because mapping
 * is the only constructor property, copy() can change nothing else.
 */
data class OfferDeliveryTableImpl(
	override val mapping: Map<String, Any> = mapOf(
		"productId" to mapToTable("productId"),
		"name" to mapToTable("name"),
		"sortableName" to mapToTable("sortableName"),
		"pimCategories" to PimCategoriesEmbedImpl().withPrefix("pimCategory", ""),
		"netPrice" to mapToTable("netPrice"),
		"grossPrice" to mapToTable("grossPrice"),
		"promoPackageNetPrice" to mapToTable("promoPackageNetPrice"),
		"promoPackageGrossPrice" to mapToTable("promoPackageGrossPrice"),
		"vat" to mapToTable("vat"),
		"saleChannel" to mapToTable("saleChannel"),
		"discount" to mapToTable("discount"),
		"saleUnit" to mapToTable("saleUnit"),
		"saleUnitLabel" to mapToTable("saleUnitLabel"),
		"packageQuantity" to mapToTable("packageQuantity"),
		"measureUnit" to mapToTable("measureUnit"),
		"manufacturerName" to mapToTable("manufacturerName"),
		"manufacturerBrand" to mapToTable("manufacturerBrand"),
		"ean" to mapToTable("ean"),
		"packageEan" to mapToTable("packageEan"),
		"image" to mapToTable("image"),
		"sapCategory" to mapToTable("sapCategory"),
		"subCategory" to mapToTable("subCategory"),
		"category" to mapToTable("category"),
		"collectivePackagingQuantity" to mapToTable("collectivePackagingQuantity"),
		"assortmentId" to mapToTable("assortmentId"),
		"assortmentName" to mapToTable("assortmentName"),
		"assortmentFilters" to mapToTable("assortmentFilters"),
		"budgetPromotionId" to mapToTable("budgetPromotionId"),
		"palletPack" to mapToTable("palletPack"),
		"palletUnit" to mapToTable("palletUnit"),
		"layerUnit" to mapToTable("layerUnit"),
		"layerPack" to mapToTable("layerPack"),
		"sapStatus" to mapToTable("sapStatus"),
		"extraMarginRefund" to mapToTable("extraMarginRefund"),
		"extraCentralWarehouse" to mapToTable("extraCentralWarehouse"),
		"promotionPrice" to mapToTable("promotionPrice"),
		"promotionMultiplePrice" to mapToTable("promotionMultiplePrice"),
		"promotionPackages" to mapToTable("promotionPackages"),
		"promotionMultiplePackage" to mapToTable("promotionMultiplePackage"),
		"promotionCoupon" to mapToTable("promotionCoupon"),
		"promotionBonus" to mapToTable("promotionBonus"),
		"promotionSalesRepSamplingBonus" to mapToTable("promotionSalesRepSamplingBonus"),
		"ztppPromotion" to mapToTable("ztppPromotion"),
		"promotionDayDeal" to mapToTable("promotionDayDeal"),
		"promotionLeaflet" to mapToTable("promotionLeaflet"),
		"promotionKuc" to mapToTable("promotionKuc"),
		"hasPriceRank" to mapToTable("hasPriceRank"),
		"hasPackageRank" to mapToTable("hasPackageRank"),
		"brandIcon" to mapToTable("brandIcon"),
		"tradeAction" to mapToTable("tradeAction"),
		"searchText" to mapToTable("searchText"),
		"searchDigits" to mapToTable("searchDigits"),
		"pimCategoryNames" to mapToTable("pimCategoryNames"),
		"productExistInOtherChannels" to mapToTable("productExistInOtherChannels"),
		"isRecomendation" to mapToTable("isRecomendation"),
		"campaignId" to mapToTable("campaignId"),
		"isUnavailable" to mapToTable("isUnavailable"),
		"lastOrderDate" to mapToTable("lastOrderDate"),
		"lastOrderQuantity" to mapToTable("lastOrderQuantity"),
		"lastOrderPrice" to mapToTable("lastOrderPrice"),
		"tradeActions" to mapToTable("tradeActions"),
		"excludedFromBudget" to mapToTable("excludedFromBudget")
	),
) : DatabaseTable<OfferDelivery>(OfferDelivery::class.java) {
	// copy() does not touch this, so prefixed copies keep the same table name.
	override val tableName = "OfferDelivery"
	// Evaluated once per instance, after mapping has been assigned, so each getter call here
	// resolves against this instance's own mapping. A copy made by withPrefix builds its own list
	// from its prefixed mapping. Adding a column means adding a mapping entry, a getter and an
	// entry here.
	override val allProperties = mapProperties(
		productId,
		name,
		sortableName,
		pimCategories,
		netPrice,
		grossPrice,
		promoPackageNetPrice,
		promoPackageGrossPrice,
		vat,
		saleChannel,
		discount,
		saleUnit,
		saleUnitLabel,
		packageQuantity,
		measureUnit,
		manufacturerName,
		manufacturerBrand,
		ean,
		packageEan,
		image,
		sapCategory,
		subCategory,
		category,
		collectivePackagingQuantity,
		assortmentId,
		assortmentName,
		assortmentFilters,
		budgetPromotionId,
		palletPack,
		palletUnit,
		layerUnit,
		layerPack,
		sapStatus,
		extraMarginRefund,
		extraCentralWarehouse,
		promotionPrice,
		promotionMultiplePrice,
		promotionPackages,
		promotionMultiplePackage,
		promotionCoupon,
		promotionBonus,
		promotionSalesRepSamplingBonus,
		ztppPromotion,
		promotionDayDeal,
		promotionLeaflet,
		promotionKuc,
		hasPriceRank,
		hasPackageRank,
		brandIcon,
		tradeAction,
		searchText,
		searchDigits,
		pimCategoryNames,
		productExistInOtherChannels,
		isRecomendation,
		campaignId,
		isUnavailable,
		lastOrderDate,
		lastOrderQuantity,
		lastOrderPrice,
		tradeActions,
		excludedFromBudget
	)
	// Prefix and separator are joined before being handed to the mapping. For example, ("offer",
	// "_") passes "offer_". The receiver is left unchanged and a new instance is returned.
	override fun withPrefix(prefix: String, separator: String) =
		copy(mapping = mapping.withPrefix(prefix + separator))
	
	// Each getter repeats the map lookup and cast on every access. The cast throws if the entry
	// under that key is not a DatabaseProperty.
	val assortmentFilters get() = this["assortmentFilters"] as DatabaseProperty
	val assortmentId get() = this["assortmentId"] as DatabaseProperty
	val assortmentName get() = this["assortmentName"] as DatabaseProperty
	val brandIcon get() = this["brandIcon"] as DatabaseProperty
	val budgetPromotionId get() = this["budgetPromotionId"] as DatabaseProperty
	val campaignId get() = this["campaignId"] as DatabaseProperty
	val category get() = this["category"] as DatabaseProperty
	val collectivePackagingQuantity get() = this["collectivePackagingQuantity"] as DatabaseProperty
	val discount get() = this["discount"] as DatabaseProperty
	val ean get() = this["ean"] as DatabaseProperty
	val excludedFromBudget get() = this["excludedFromBudget"] as DatabaseProperty
	val extraCentralWarehouse get() = this["extraCentralWarehouse"] as DatabaseProperty
	val extraMarginRefund get() = this["extraMarginRefund"] as DatabaseProperty
	val grossPrice get() = this["grossPrice"] as DatabaseProperty
	val hasPackageRank get() = this["hasPackageRank"] as DatabaseProperty
	val hasPriceRank get() = this["hasPriceRank"] as DatabaseProperty
	val image get() = this["image"] as DatabaseProperty
	val lastOrderDate get() = this["lastOrderDate"] as DatabaseProperty
	val lastOrderPrice get() = this["lastOrderPrice"] as DatabaseProperty
	val lastOrderQuantity get() = this["lastOrderQuantity"] as DatabaseProperty
	val layerPack get() = this["layerPack"] as DatabaseProperty
	val layerUnit get() = this["layerUnit"] as DatabaseProperty
	val manufacturerBrand get() = this["manufacturerBrand"] as DatabaseProperty
	val manufacturerName get() = this["manufacturerName"] as DatabaseProperty
	val measureUnit get() = this["measureUnit"] as DatabaseProperty
	val name get() = this["name"] as DatabaseProperty
	val netPrice get() = this["netPrice"] as DatabaseProperty
	val packageEan get() = this["packageEan"] as DatabaseProperty
	val packageQuantity get() = this["packageQuantity"] as DatabaseProperty
	val palletPack get() = this["palletPack"] as DatabaseProperty
	val palletUnit get() = this["palletUnit"] as DatabaseProperty
	// The only getter cast to PimCategoriesEmbedImpl, matching the embed object stored under this
	// key in mapping.
	val pimCategories get() = this["pimCategories"] as PimCategoriesEmbedImpl
	val pimCategoryNames get() = this["pimCategoryNames"] as DatabaseProperty
	val productExistInOtherChannels get() = this["productExistInOtherChannels"] as DatabaseProperty
	val productId get() = this["productId"] as DatabaseProperty
	val promoPackageGrossPrice get() = this["promoPackageGrossPrice"] as DatabaseProperty
	val promoPackageNetPrice get() = this["promoPackageNetPrice"] as DatabaseProperty
	val promotionBonus get() = this["promotionBonus"] as DatabaseProperty
	val promotionCoupon get() = this["promotionCoupon"] as DatabaseProperty
	val promotionDayDeal get() = this["promotionDayDeal"] as DatabaseProperty
	val promotionKuc get() = this["promotionKuc"] as DatabaseProperty
	val promotionLeaflet get() = this["promotionLeaflet"] as DatabaseProperty
	val promotionMultiplePackage get() = this["promotionMultiplePackage"] as DatabaseProperty
	val promotionMultiplePrice get() = this["promotionMultiplePrice"] as DatabaseProperty
	val promotionPackages get() = this["promotionPackages"] as DatabaseProperty
	val promotionPrice get() = this["promotionPrice"] as DatabaseProperty
	val promotionSalesRepSamplingBonus get() = this["promotionSalesRepSamplingBonus"] as DatabaseProperty
	val saleChannel get() = this["saleChannel"] as DatabaseProperty
	val saleUnit get() = this["saleUnit"] as DatabaseProperty
	val saleUnitLabel get() = this["saleUnitLabel"] as DatabaseProperty
	val sapCategory get() = this["sapCategory"] as DatabaseProperty
	val sapStatus get() = this["sapStatus"] as DatabaseProperty
	val searchDigits get() = this["searchDigits"] as DatabaseProperty
	val searchText get() = this["searchText"] as DatabaseProperty
	val sortableName get() = this["sortableName"] as DatabaseProperty
	val subCategory get() = this["subCategory"] as DatabaseProperty
	val tradeAction get() = this["tradeAction"] as DatabaseProperty
	val tradeActions get() = this["tradeActions"] as DatabaseProperty
	val vat get() = this["vat"] as DatabaseProperty
	val ztppPromotion get() = this["ztppPromotion"] as DatabaseProperty
	// The key keeps the same spelling as the mapping entry and the OfferDefinition property; the
	// three must stay identical.
	val isRecomendation get() = this["isRecomendation"] as DatabaseProperty
	val isUnavailable get() = this["isUnavailable"] as DatabaseProperty
	// Compares only mapping, so two instances with equal mappings are equal whatever else they
	// hold.
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is OfferDeliveryTableImpl) return false
		if (mapping != other.mapping) return false
		return true
	}
	// Hashes the same single field that equals compares, keeping the two consistent.
	override fun hashCode(): Int {
		return mapping.hashCode()
	}
	// Prints the whole mapping, including the nested pimCategories embed object.
	override fun toString(): String {
		return "OfferDeliveryTableImpl(mapping=$mapping)"
	}
	
}
