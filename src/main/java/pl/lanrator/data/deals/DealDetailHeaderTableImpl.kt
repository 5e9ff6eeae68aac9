/*
 * Describes how DealDetailHeader rows map onto database columns, including a nested status table
 * whose columns carry a prefix. For each key, the constructor's mapping holds either a
 * DatabaseProperty or the embedded status table. The typed getters read entries back from that map
 * by key, and allProperties is built from those getters when an instance is created. Calling
 * withPrefix returns a new instance whose whole mapping carries the prefix, so the same layout can
 * be embedded elsewhere without clashing names.
 */
package pl.lanrator.data.deals

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

// Maps each property key to its column; "status" holds the prefixed embedded status table.
data class DealDetailHeaderTableImpl(
    override val mapping: Map<String, Any> =
        mapOf(
            pairWithDatabaseProperty("promotionId", "promotionId"),
            pairWithDatabaseProperty("name", "name"),
            pairWithDatabaseProperty("description", "description"),
            "status" to DealDetailStatusEmbedImpl().withPrefix("status_", ""),
            pairWithDatabaseProperty("declarationFrom", "declarationFrom"),
            pairWithDatabaseProperty("declarationTo", "declarationTo"),
            pairWithDatabaseProperty("type", "type"),
            pairWithDatabaseProperty("readDate", "readDate"),
            pairWithDatabaseProperty("declarationDate", "declarationDate"),
            pairWithDatabaseProperty("deliveryDate", "deliveryDate"),
            pairWithDatabaseProperty("fresh", "fresh"),
            pairWithDatabaseProperty("weightProducts", "weightProduct"),
            pairWithDatabaseProperty("weightBenefit", "weightBenefit"),
            pairWithDatabaseProperty("measureUnit", "measureUnit"),
            pairWithDatabaseProperty("quantityBenefit", "quantityBenefit"),
            pairWithDatabaseProperty("quantityConditionBenefit", "quantityConditionBenefit"),
            pairWithDatabaseProperty("priceConditionProducts", "priceConditionProduct"),
            pairWithDatabaseProperty("priceBenefit", "priceBenefit"),
            pairWithDatabaseProperty("priceBenefitKG", "priceBenefitKG"),
            pairWithDatabaseProperty("maxQuantityBenefit", "maxQuantityBenefit"),
            pairWithDatabaseProperty("packageType", "packageType"),
            pairWithDatabaseProperty("multiplicity", "multiplicity"),
            pairWithDatabaseProperty("progressBar", "progressBar"),
            pairWithDatabaseProperty("dealExpired", "dealExpired")
        )
):
    DatabaseTable<DealDetailHeader>(
        DealDetailHeader::class.java
    ) {


    // The table name is fixed, and copies made by withPrefix keep it, since only mapping is passed
    // to copy.
    override val tableName: String = "DealDetailHeader"

    // Built once per instance from the getters, so it follows the mapping this instance was
    // constructed with, and a copy made by withPrefix rebuilds it from the prefixed mapping. The
    // status entry is the embedded table rather than a single property, so mapProperties receives
    // both kinds.
    override val allProperties: List<DatabaseProperty> = mapProperties(
        promotionId, name, description, status, declarationFrom, declarationTo,
        type, readDate, declarationDate, deliveryDate, fresh, weightProduct,
        weightBenefit, measureUnit, quantityBenefit, quantityConditionBenefit,
        priceConditionProduct, priceBenefit, priceBenefitKG, maxQuantityBenefit,
        packageType, multiplicity, progressBar, dealExpired)

    
    // Prefix and separator are joined before being applied, so withPrefix("deal", "_") and
    // withPrefix("deal_", "") give the same result; the status entry was built the second way with
    // "status_". The receiver is left unchanged and a new instance is returned.
    override fun withPrefix(prefix: String, separator: String): DealDetailHeaderTableImpl =
        copy(mapping = withPrefix(mapping, prefix + separator))

    // Each getter looks its key up in mapping on every read rather than caching, and asks get for
    // the expected type, so it returns this instance's entries whether they are prefixed or not.
    val promotionId: DatabaseProperty get() = get<DatabaseProperty>("promotionId")
    val name: DatabaseProperty get() = get<DatabaseProperty>("name")
    val description: DatabaseProperty get() = get<DatabaseProperty>("description")
    // Typed as the embedded status table rather than a DatabaseProperty, so callers can reach the
    // nested status_ columns through it.
    val status: DealDetailStatusEmbedImpl get() = get<DealDetailStatusEmbedImpl>("status")
    val declarationFrom: DatabaseProperty get() = get<DatabaseProperty>("declarationFrom")
    val declarationTo: DatabaseProperty get() = get<DatabaseProperty>("declarationTo")
    val type: DatabaseProperty get() = get<DatabaseProperty>("type")
    val readDate: DatabaseProperty get() = get<DatabaseProperty>("readDate")
    val declarationDate: DatabaseProperty get() = get<DatabaseProperty>("declarationDate")
    val deliveryDate: DatabaseProperty get() = get<DatabaseProperty>("deliveryDate")
    val fresh: DatabaseProperty get() = get<DatabaseProperty>("fresh")
    val weightProduct: DatabaseProperty get() = get<DatabaseProperty>("weightProduct")
    val weightBenefit: DatabaseProperty get() = get<DatabaseProperty>("weightBenefit")
    val measureUnit: DatabaseProperty get() = get<DatabaseProperty>("measureUnit")
    val quantityBenefit: DatabaseProperty get() = get<DatabaseProperty>("quantityBenefit")
    val quantityConditionBenefit: DatabaseProperty get() = get<DatabaseProperty>("quantityConditionBenefit")
    val priceConditionProduct: DatabaseProperty get() = get<DatabaseProperty>("priceConditionProduct")
    val priceBenefit: DatabaseProperty get() = get<DatabaseProperty>("priceBenefit")
    val priceBenefitKG: DatabaseProperty get() = get<DatabaseProperty>("priceBenefitKG")
    val maxQuantityBenefit: DatabaseProperty get() = get<DatabaseProperty>("maxQuantityBenefit")
    val packageType: DatabaseProperty get() = get<DatabaseProperty>("packageType")
    val multiplicity: DatabaseProperty get() = get<DatabaseProperty>("multiplicity")
    val progressBar: DatabaseProperty get() = get<DatabaseProperty>("progressBar")
    // This is the last of the getters passed to allProperties; a new column needs an entry in
    // mapping, a getter and a place in that list.
    val dealExpired: DatabaseProperty get() = get<DatabaseProperty>("dealExpired")



}
