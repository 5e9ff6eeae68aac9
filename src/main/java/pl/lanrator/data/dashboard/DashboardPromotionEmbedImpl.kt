/*
 * Describes the DashboardPromotion flags as columns embedded in another table rather than a table
 * of their own. DashboardProductTableImpl holds an instance under its promotions key. Each getter
 * reads one of the eleven flag entries from mapping by key and casts it. withPrefix returns a copy
 * with a prefixed mapping, so the flags can sit inside a parent table under distinct names.
 */
package pl.lanrator.data.dashboard

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Keys match both the getter strings and DashboardPromotion's property names. By default each
 * value is a column name identical to its key.
 */
data class DashboardPromotionEmbedImpl(
        override val mapping: Map<String, Any> = mapOf(
                "pricePromotion" to "pricePromotion",
                "multiplePricePromotions" to "multiplePricePromotions",
                "packagePromotion" to "packagePromotion",
                "couponPromotion" to "couponPromotion",
                "bonusPromotion" to "bonusPromotion",
                "multiplePackagePromotions" to "multiplePackagePromotions",
                "smsPromotion" to "smsPromotion",
                "leafletPromotion" to "leafletPromotion",
                "hdPromotion" to "hdPromotion",
                "finalPriceDiscount" to "finalPriceDiscount",
                "ztppPromotion" to "ztppPromotion"
                )
) : DatabaseTable<DashboardPromotion>(DashboardPromotion::class.java) {

    /**
     * Any read throws IllegalStateException, because an embed has no table of its own.
     */
    override val tableName: String
        get() = throw IllegalStateException("Embedded entity cannot have table name")
    /**
     * Evaluated during construction by calling all eleven getters, so a mapping entry that is not
     * a DatabaseProperty makes construction itself throw.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
            pricePromotion,
            multiplePricePromotions,
            packagePromotion,
            couponPromotion,
            bonusPromotion,
            multiplePackagePromotions,
            smsPromotion,
            leafletPromotion,
            hdPromotion,
            finalPriceDiscount,
            ztppPromotion)

    /**
     * Joins prefix and separator before use, so "promotions" with "." passes "promotions.". The
     * original instance keeps its mapping.
     */
    override fun withPrefix(prefix: String, separator: String): DashboardPromotionEmbedImpl = copy(mapping.withPrefix(prefix + separator))

    val pricePromotion: DatabaseProperty
        get() = get("pricePromotion") as DatabaseProperty
    val multiplePricePromotions: DatabaseProperty
        get() = get("multiplePricePromotions") as DatabaseProperty
    val packagePromotion: DatabaseProperty
        get() = get("packagePromotion") as DatabaseProperty
    val couponPromotion: DatabaseProperty
        get() = get("couponPromotion") as DatabaseProperty
    val bonusPromotion: DatabaseProperty
        get() = get("bonusPromotion") as DatabaseProperty
    val multiplePackagePromotions: DatabaseProperty
        get() = get("multiplePackagePromotions") as DatabaseProperty
    val smsPromotion: DatabaseProperty
        get() = get("smsPromotion") as DatabaseProperty
    val leafletPromotion: DatabaseProperty
        get() = get("leafletPromotion") as DatabaseProperty
    val hdPromotion: DatabaseProperty
        get() = get("hdPromotion") as DatabaseProperty
    val finalPriceDiscount: DatabaseProperty
        get() = get("finalPriceDiscount") as DatabaseProperty
    val ztppPromotion: DatabaseProperty
        get() = get("ztppPromotion") as DatabaseProperty
}
