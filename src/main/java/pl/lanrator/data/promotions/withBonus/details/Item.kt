/*
 * Holds one product record from a promotion-with-bonus details response, as Gson reads it from
 * JSON. Each constructor property is bound to a JSON key in PascalCase through its SerializedName
 * annotation, so a Kotlin property can be renamed without changing the wire format. The class has
 * no logic: it holds values for whatever code reads it. Every property is nullable, so callers
 * must handle null for any key that is missing or null in the JSON. Dates such as CreateDate and
 * ModificationDate stay as raw strings and are never parsed here.
 */
package pl.lanrator.data.promotions.withBonus.details

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "Package" maps to packageX because package is a reserved word in Kotlin and cannot
 * name a property. Properties typed Any? take whatever shape Gson's generic object handling
 * produces for that key. A JSON object becomes a map, an array becomes a list, and any number
 * becomes a Double, so callers must check the runtime type before they use one. A JSON number with
 * a fractional part in an Int? field such as ItemNumber or Vat makes Gson throw during parsing.
 * Being a data class, equality and hashCode compare all properties, including the Any? ones and
 * priceRank.
 */
data class Item(
    @SerializedName("Assortment")
    val assortment: String?,
    @SerializedName("Barcode")
    val barcode: String?,
    @SerializedName("Branch")
    val branch: String?,
    @SerializedName("BrandName")
    val brandName: String?,
    @SerializedName("BrandType")
    val brandType: String?,
    @SerializedName("Cat01")
    val cat01: String?,
    @SerializedName("Cat02")
    val cat02: String?,
    @SerializedName("Cat03")
    val cat03: String?,
    @SerializedName("CatalogGrossPrice")
    val catalogGrossPrice: Double?,
    @SerializedName("CatalogNetPrice")
    val catalogNetPrice: Double?,
    @SerializedName("CategorySAPName")
    val categorySAPName: String?,
    @SerializedName("ContentUnit")
    val contentUnit: String?,
    @SerializedName("CreateDate")
    val createDate: String?,
    @SerializedName("DeluxePromotionId")
    val deluxePromotionId: Any?,
    @SerializedName("Dimensions")
    val dimensions: String?,
    @SerializedName("GrossContent")
    val grossContent: String?,
    @SerializedName("GrossPrice")
    val grossPrice: Double?,
    @SerializedName("Group")
    val group: String?,
    @SerializedName("ItemNumber")
    val itemNumber: Int?,
    @SerializedName("LayerNumberOfUnits")
    val layerNumberOfUnits: Double?,
    @SerializedName("LayerNumberOfUnits2")
    val layerNumberOfUnits2: Double?,
    @SerializedName("Manufacturer")
    val manufacturer: String?,
    @SerializedName("ManufacturerBrand")
    val manufacturerBrand: String?,
    @SerializedName("ManufacturerId")
    val manufacturerId: String?,
    @SerializedName("ManufacturerName")
    val manufacturerName: String?,
    @SerializedName("ModificationDate")
    val modificationDate: String?,
    @SerializedName("NetContent")
    val netContent: String?,
    @SerializedName("NetPrice")
    val netPrice: Double?,
    @SerializedName("OfferKind")
    val offerKind: String?,
    @SerializedName("OfferType2")
    val offerType2: Int?,
    @SerializedName("OwnBrandTradis")
    val ownBrandTradis: Any?,
    @SerializedName("PackagePromotion")
    val packagePromotion: Any?,
    @SerializedName("PackagePromotionId")
    val packagePromotionId: Any?,
    @SerializedName("PackagePromotionQuantity")
    val packagePromotionQuantity: Int?,
    @SerializedName("Package")
    val packageX: Double?,
    @SerializedName("PackagingBarcode")
    val packagingBarcode: String?,
    @SerializedName("PackagingQuantity")
    val packagingQuantity: Double?,
    @SerializedName("PackagingQuantityUnitOfMeasure")
    val packagingQuantityUnitOfMeasure: String?,
    @SerializedName("PalletNumberOfPackages")
    val palletNumberOfPackages: Double?,
    @SerializedName("PalletNumberOfUnits")
    val palletNumberOfUnits: Double?,
    @SerializedName("PalletWeight")
    val palletWeight: Double?,
    @SerializedName("PimId")
    val pimId: Int?,
    @SerializedName("PimId2")
    val pimId2: Int?,
    @SerializedName("PimUrl")
    val pimUrl: String?,
    @SerializedName("Pkwiu")
    val pkwiu: String?,
    @SerializedName("PricePromotionId")
    val pricePromotionId: Any?,
    @SerializedName("PriceRank")
    val priceRank: PriceRank?,
    @SerializedName("ProductId")
    val productId: String?,
    @SerializedName("ProductName")
    val productName: String?,
    @SerializedName("ProductOfferType")
    val productOfferType: Int?,
    @SerializedName("ProductWithoutPl")
    val productWithoutPl: Any?,
    @SerializedName("Promotion")
    val promotion: Any?,
    @SerializedName("PromotionDescription")
    val promotionDescription: Any?,
    @SerializedName("PromotionKind")
    val promotionKind: Any?,
    @SerializedName("PromotionName")
    val promotionName: Any?,
    @SerializedName("PromotionQuantity")
    val promotionQuantity: Int?,
    @SerializedName("SalesUnit")
    val salesUnit: Double?,
    @SerializedName("SapCategory")
    val sapCategory: String?,
    @SerializedName("SapSubcategory")
    val sapSubcategory: String?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("SubcategorySAPName")
    val subcategorySAPName: String?,
    @SerializedName("Subgroup")
    val subgroup: String?,
    @SerializedName("UnitOfMeasure")
    val unitOfMeasure: String?,
    @SerializedName("Vat")
    val vat: Int?,
    @SerializedName("Weight")
    val weight: Double?
)
