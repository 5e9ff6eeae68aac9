/*
 * Describes the "OfferBaseline" table for the shared DatabaseTable base. It does this by keeping a
 * map from property keys to column descriptors, and the embedded PIM category table is one of
 * those entries. Typed getters read entries back out of that map by key, and allProperties gathers
 * those getters into a single list. withPrefix returns a copy whose map keys are rewritten, so the
 * same column set can be reused inside other tables under a name prefix. Adding a column takes
 * three matching edits: an entry in mapping, a getter using the same key, and a slot in
 * allProperties.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * The mapping default holds every column of the table, and since it is the only constructor
 * property, the data-class equality, hashCode and copy depend on nothing else. Each key string
 * must match the key its getter below looks up, or that getter's cast fails at runtime.
 */
data class OfferBaselineTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "capacityOfContainer".withDatabaseProperty("capacityOfContainer"),
        "category".withDatabaseProperty("category"),
        "dimension".withDatabaseProperty("dimension"),
        "EAN".withDatabaseProperty("EAN"),
        "expirationDate".withDatabaseProperty("expirationDate"),
        "image".withDatabaseProperty("image"),
        "layerPackages".withDatabaseProperty("layerPackages"),
        "layerUnits".withDatabaseProperty("layerUnits"),
        "manufacturerBrand".withDatabaseProperty("manufacturerBrand"),
        "manufacturerName".withDatabaseProperty("manufacturerName"),
        "name".withDatabaseProperty("name"),
        "sortableName".withDatabaseProperty("sortableName"),
        "packageEAN".withDatabaseProperty("packageEAN"),
        "packageQuantity".withDatabaseProperty("packageQuantity"),
        "palletPackage".withDatabaseProperty("palletPackage"),
        "palletUnit".withDatabaseProperty("palletUnit"),
        "palletWeight".withDatabaseProperty("palletWeight"),
        "pimCategories" to PimCategoriesEmbedImpl().withPrefix("pimCategory", ""),
        "productId".withDatabaseProperty("productId"),
        "saleUnitLabel".withDatabaseProperty("saleUnitLabel"),
        "sapCategory".withDatabaseProperty("sapCategory"),
        "shortExpirationDate".withDatabaseProperty("shortExpirationDate"),
        "subCategory".withDatabaseProperty("subCategory"),
        "unitWeight".withDatabaseProperty("unitWeight"),
        "vat".withDatabaseProperty("vat"),
        "brandIcon".withDatabaseProperty("brandIcon"),
        "codeCn".withDatabaseProperty("codeCn"),
        "packageType".withDatabaseProperty("packageType"),
        "alcoholLowerAgeLimit".withDatabaseProperty("alcoholLowerAgeLimit"),
        "alcoholRules".withDatabaseProperty("alcoholRules"),
        "detailsContainerSize".withDatabaseProperty("detailsContainerSize"),
        "detailsMeasureUnit".withDatabaseProperty("detailsMeasureUnit"),
        "detailsCollectivePackaging".withDatabaseProperty("detailsCollectivePackaging"),
        "detailsTypeOfCollectivePackaging".withDatabaseProperty("detailsTypeOfCollectivePackaging"),
        "detailsNetWeight".withDatabaseProperty("detailsNetWeight"),
        "detailsGrossWeight".withDatabaseProperty("detailsGrossWeight"),
        "detailsNetContent".withDatabaseProperty("detailsNetContent"),
        "detailsGrossContent".withDatabaseProperty("detailsGrossContent"),
        "detailsUnitContent".withDatabaseProperty("detailsUnitContent"),
        "detailsRequiredShelfHeight".withDatabaseProperty("detailsRequiredShelfHeight"),
        "detailsRequiredShelfWidth".withDatabaseProperty("detailsRequiredShelfWidth"),
        "detailsRequiredShelfDepth".withDatabaseProperty("detailsRequiredShelfDepth"),
        "detailsRecyclingInformation".withDatabaseProperty("detailsRecyclingInformation"),
        "concessionType".withDatabaseProperty("concessionType"),
        "collectivePackagingQuantity".withDatabaseProperty("collectivePackagingQuantity"),
        "searchText".withDatabaseProperty("searchText"),
        "searchDigits".withDatabaseProperty("searchDigits")
        )
) : DatabaseTable<OfferBaseline>(OfferBaseline::class.java) {

    // The table name is fixed, so a prefixed copy still reports "OfferBaseline" and only its
    // column mapping changes.
    override val tableName = "OfferBaseline"

    // This list is evaluated once, when the instance is built, by reading every getter against the
    // mapping already passed to the constructor. A copy from withPrefix therefore builds its own
    // list from its prefixed mapping. The entry for pimCategories is the embedded table object,
    // not a single DatabaseProperty. A column that is present in mapping but left out of this list
    // is still reachable through its getter but is absent from allProperties.
    override val allProperties: List<DatabaseProperty> = mapProperties(
        capacityOfContainer, category, dimension, EAN,
        expirationDate, image, layerPackages, layerUnits, manufacturerBrand,
        manufacturerName, name, sortableName, packageEAN, packageQuantity,
        palletPackage, palletUnit, palletWeight, pimCategories, productId,
        saleUnitLabel, sapCategory, shortExpirationDate, subCategory, unitWeight,
        vat, brandIcon, codeCn, packageType, alcoholLowerAgeLimit, alcoholRules,
        detailsContainerSize, detailsMeasureUnit, detailsCollectivePackaging,
        detailsTypeOfCollectivePackaging, detailsNetWeight, detailsGrossWeight,
        detailsNetContent, detailsGrossContent, detailsUnitContent,
        detailsRequiredShelfHeight, detailsRequiredShelfWidth, detailsRequiredShelfDepth,
        detailsRecyclingInformation, concessionType, collectivePackagingQuantity,
        searchText, searchDigits
    )

    // Joins the prefix and separator before passing them on, so withPrefix("offer", "_") hands
    // "offer_" to the map's withPrefix, while an empty separator glues the prefix straight onto
    // the names, as the pimCategories entry above does with "pimCategory". The receiver is left
    // unchanged and a new instance is returned.
    override fun withPrefix(prefix: String, separator: String): OfferBaselineTableImpl {
        return copy(
            mapping = mapping.withPrefix("$prefix$separator")
        )
    }

    // Every getter below looks up its key on each access, through the base class index operator,
    // instead of caching the result. Each one then casts the value with as, so a key that is
    // missing from mapping, or that holds another type, throws at the moment of access.
    val alcoholLowerAgeLimit get() = this["alcoholLowerAgeLimit"] as DatabaseProperty

    val alcoholRules get() = this["alcoholRules"] as DatabaseProperty

    val brandIcon get() = this["brandIcon"] as DatabaseProperty

    val capacityOfContainer get() = this["capacityOfContainer"] as DatabaseProperty

    val category get() = this["category"] as DatabaseProperty

    val codeCn get() = this["codeCn"] as DatabaseProperty

    val collectivePackagingQuantity get() = this["collectivePackagingQuantity"] as DatabaseProperty

    val concessionType get() = this["concessionType"] as DatabaseProperty

    val detailsCollectivePackaging get() = this["detailsCollectivePackaging"] as DatabaseProperty

    val detailsContainerSize get() = this["detailsContainerSize"] as DatabaseProperty

    val detailsGrossContent get() = this["detailsGrossContent"] as DatabaseProperty

    val detailsGrossWeight get() = this["detailsGrossWeight"] as DatabaseProperty

    val detailsMeasureUnit get() = this["detailsMeasureUnit"] as DatabaseProperty

    val detailsNetContent get() = this["detailsNetContent"] as DatabaseProperty

    val detailsNetWeight get() = this["detailsNetWeight"] as DatabaseProperty

    val detailsRecyclingInformation get() = this["detailsRecyclingInformation"] as DatabaseProperty

    val detailsRequiredShelfDepth get() = this["detailsRequiredShelfDepth"] as DatabaseProperty

    val detailsRequiredShelfHeight get() = this["detailsRequiredShelfHeight"] as DatabaseProperty

    val detailsRequiredShelfWidth get() = this["detailsRequiredShelfWidth"] as DatabaseProperty

    val detailsTypeOfCollectivePackaging get() = this["detailsTypeOfCollectivePackaging"] as DatabaseProperty

    val detailsUnitContent get() = this["detailsUnitContent"] as DatabaseProperty

    val dimension get() = this["dimension"] as DatabaseProperty

    val EAN get() = this["EAN"] as DatabaseProperty

    val expirationDate get() = this["expirationDate"] as DatabaseProperty

    val image get() = this["image"] as DatabaseProperty

    val layerPackages get() = this["layerPackages"] as DatabaseProperty

    val layerUnits get() = this["layerUnits"] as DatabaseProperty

    val manufacturerBrand get() = this["manufacturerBrand"] as DatabaseProperty

    val manufacturerName get() = this["manufacturerName"] as DatabaseProperty

    val name get() = this["name"] as DatabaseProperty

    val packageEAN get() = this["packageEAN"] as DatabaseProperty

    val packageQuantity get() = this["packageQuantity"] as DatabaseProperty

    val packageType get() = this["packageType"] as DatabaseProperty

    val palletPackage get() = this["palletPackage"] as DatabaseProperty

    val palletUnit get() = this["palletUnit"] as DatabaseProperty

    val palletWeight get() = this["palletWeight"] as DatabaseProperty

    // This is the one getter that casts to the embedded table type rather than to
    // DatabaseProperty, matching the value stored for this key in mapping.
    val pimCategories get() = this["pimCategories"] as PimCategoriesEmbedImpl

    val productId get() = this["productId"] as DatabaseProperty

    val saleUnitLabel get() = this["saleUnitLabel"] as DatabaseProperty

    val sapCategory get() = this["sapCategory"] as DatabaseProperty

    val searchDigits get() = this["searchDigits"] as DatabaseProperty

    val searchText get() = this["searchText"] as DatabaseProperty

    val shortExpirationDate get() = this["shortExpirationDate"] as DatabaseProperty

    val sortableName get() = this["sortableName"] as DatabaseProperty

    val subCategory get() = this["subCategory"] as DatabaseProperty

    val unitWeight get() = this["unitWeight"] as DatabaseProperty

    val vat get() = this["vat"] as DatabaseProperty
}
