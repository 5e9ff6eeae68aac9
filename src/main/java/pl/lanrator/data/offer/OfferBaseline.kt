/*
 * Holds one product offer's baseline data as read from JSON. Each @SerializedName gives the
 * PascalCase key a property binds to, so renaming a Kotlin property leaves the wire format
 * unchanged, but editing an annotation does not. Several keys differ from their property names:
 * for example, detailsRequiredShelfHeight reads PackageHeight and alcoholRules reads
 * AlcoholGeneralData. Name, sortableName, productId, packageQuantity and vat are non-null and have
 * no default, so Kotlin callers must always supply them. The remaining descriptive fields are
 * nullable, and the trailing ones default to null.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName
import pl.lanrator.domain.database.converters.RoomSearchableList

data class OfferBaseline(
    @SerializedName("CapacityOfContainer")
    val capacityOfContainer: String?,
    @SerializedName("Category")
    val category: String?,
    @SerializedName("Dimension")
    val dimension: String?,
    @SerializedName("EAN")
    val EAN: RoomSearchableList?,
    @SerializedName("ExpirationDate")
    val expirationDate: String?,
    @SerializedName("Image")
    val image: String?,
    @SerializedName("LayerPackages")
    val layerPackages: Int?,
    @SerializedName("LayerUnits")
    val layerUnits: Int?,
    @SerializedName("ManufacturerBrand")
    val manufacturerBrand: String?,
    @SerializedName("ManufacturerName")
    val manufacturerName: String?,
    @SerializedName("Name")
    val name: String,
    var sortableName: String,
    @SerializedName("PackageEAN")
    val packageEAN: RoomSearchableList?,
    @SerializedName("PackageQuantity")
    val packageQuantity: Double,
    @SerializedName("PalletPackage")
    val palletPackage: Int?,
    @SerializedName("PalletUnit")
    val palletUnit: Int?,
    @SerializedName("PalletWeight")
    val palletWeight: String?,
    @SerializedName("PimCategories")
    var pimCategories: PimCategories?,
    @SerializedName("ProductId")
    val productId: String,
    @SerializedName("SaleUnitLabel")
    val saleUnitLabel: String?,
    @SerializedName("SapCategory")
    val sapCategory: String?,
    @SerializedName("ShortExpirationDate")
    val shortExpirationDate: String?,
    @SerializedName("SubCategory")
    val subCategory: String?,
    @SerializedName("UnitWeight")
    val unitWeight: String?,
    @SerializedName("Vat")
    val vat: Int,
    @SerializedName("BrandIcon")
    val brandIcon: BrandIcon? = null,
    @SerializedName("CodeCn")
    val codeCn: String? = null,
    @SerializedName("PackageType")
    val packageType: String? = null,
    @SerializedName("LowerAgeLimit")
    val alcoholLowerAgeLimit: String? = null,
    @SerializedName("AlcoholGeneralData")
    val alcoholRules: String? = null,
    @SerializedName("PackageSize")
    val detailsContainerSize: String? = null,
    @SerializedName("UnitOfMeasure")
    val detailsMeasureUnit: String? = null,
    @SerializedName("MultipleOfMultipack")
    val detailsCollectivePackaging: String? = null,
    @SerializedName("TypeMultipleOfMultipack")
    val detailsTypeOfCollectivePackaging: String? = null,
    @SerializedName("NetWeight")
    val detailsNetWeight: String? = null,
    @SerializedName("GrossWeight")
    val detailsGrossWeight: String? = null,
    @SerializedName("NetContent")
    val detailsNetContent: String? = null,
    @SerializedName("GrossContent")
    val detailsGrossContent: String? = null,
    @SerializedName("UnitContent")
    val detailsUnitContent: String? = null,
    @SerializedName("PackageHeight")
    val detailsRequiredShelfHeight: String? = null,
    @SerializedName("PackageWidth")
    val detailsRequiredShelfWidth: String? = null,
    @SerializedName("PackageDepth")
    val detailsRequiredShelfDepth: String? = null,
    @SerializedName("RecyclingInformation")
    val detailsRecyclingInformation: String? = null,
    @SerializedName("ConcessionType")
    val concessionType: ConcessionType? = null,
    @SerializedName("CollectivePackagingQuantity")
    val collectivePackagingQuantity: Double? = null,
    var searchText: String? = null,
    var searchDigits: String? = null
)
