/*
 * Maps DashboardProduct onto database columns through the DatabaseTable base class. The mapping
 * map ties each logical field name to a column name string or, for promotions, to a nested embed
 * table. Each typed getter reads its entry by key and casts it. withPrefix returns a copy built
 * from a prefixed mapping, so the same layout can be reused under another name prefix.
 */
package pl.lanrator.data.dashboard

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Each key must match the string passed by one getter below. By default each value is a column
 * name equal to its key, except promotions, whose value is an embed object.
 */
data class DashboardProductTableImpl(
        override val mapping: Map<String, Any> = mapOf(
                "productId" to "productId",
                "name" to "name",
                "netPrice" to "netPrice",
                "grossPrice" to "grossPrice",
                "brandIcon" to "brandIcon",
                "promotions" to DashboardPromotionEmbedImpl(),
                "hasPriceRank" to "hasPriceRank",
                "hasPackageRank" to "hasPackageRank",
                "saleUnit" to "saleUnit",
                "packageQuantity" to "packageQuantity",
                "measureUnit" to "measureUnit",
                "image" to "image",
                "saleChannel" to "saleChannel",
                "productBoxType" to "productBoxType"
                )
) : DatabaseTable<DashboardProduct>(DashboardProduct::class.java) {

    override val tableName = "DashboardProduct"
    /**
     * Built during construction by calling all fourteen getters, so an entry of the wrong type
     * makes the cast fail while the instance is being built.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(productId, name, netPrice, grossPrice, brandIcon,
            promotions, hasPriceRank, hasPackageRank, saleUnit, packageQuantity, measureUnit, image, saleChannel, productBoxType)

    /**
     * copy leaves this instance unchanged. Prefix and separator are joined first, so prefix "p"
     * with separator "_" passes "p_".
     */
    override fun withPrefix(prefix: String, separator: String): DashboardProductTableImpl = copy(mapping.withPrefix(prefix + separator))

    val productId: DatabaseProperty
        get() = get("productId") as DatabaseProperty
    val name: DatabaseProperty
        get() = get("name") as DatabaseProperty
    val netPrice: DatabaseProperty
        get() = get("netPrice") as DatabaseProperty
    val grossPrice: DatabaseProperty
        get() = get("grossPrice") as DatabaseProperty
    val brandIcon: DatabaseProperty
        get() = get("brandIcon") as DatabaseProperty
    /**
     * Casts to the embed type, so this read throws unless the promotions entry holds a
     * DashboardPromotionEmbedImpl.
     */
    val promotions: DashboardPromotionEmbedImpl
        get() = get("promotions") as DashboardPromotionEmbedImpl
    val hasPriceRank: DatabaseProperty
        get() = get("hasPriceRank") as DatabaseProperty
    val hasPackageRank: DatabaseProperty
        get() = get("hasPackageRank") as DatabaseProperty
    val saleUnit: DatabaseProperty
        get() = get("saleUnit") as DatabaseProperty
    val packageQuantity: DatabaseProperty
        get() = get("packageQuantity") as DatabaseProperty
    val measureUnit: DatabaseProperty
        get() = get("measureUnit") as DatabaseProperty
    val image: DatabaseProperty
        get() = get("image") as DatabaseProperty
    val saleChannel: DatabaseProperty
        get() = get("saleChannel") as DatabaseProperty
    val productBoxType: DatabaseProperty
        get() = get("productBoxType") as DatabaseProperty
}
