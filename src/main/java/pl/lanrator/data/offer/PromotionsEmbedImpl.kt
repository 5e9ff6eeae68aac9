/*
 * Describes how the promotion fields of a Promotions object are stored as columns inside another
 * table, so it has no table of its own. The mapping pairs each key with a property name, and each
 * getter below looks its entry up by that property name and casts it. allProperties is built from
 * those getters. withPrefix yields a copy whose mapping has been passed through the base
 * withPrefix, leaving the default instance unchanged.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class PromotionsEmbedImpl(
    override val mapping: Map<String, Any> = mapOf(
        "Price"                             pairWithDatabaseProperty "price",
        "MultiplePrice"                     pairWithDatabaseProperty "multiplePrice",
        "PackagePromo"                      pairWithDatabaseProperty "packagePromo",
        "MultiplePackage"                   pairWithDatabaseProperty "multiplePackage",
        "Coupon"                            pairWithDatabaseProperty "coupon",
        "Bonus"                             pairWithDatabaseProperty "bonus",
        "DayDeal"                           pairWithDatabaseProperty "dayDeal",
        "Leaflet"                           pairWithDatabaseProperty "leaflet",
        "Kuc"                               pairWithDatabaseProperty "kuc",
        "SalesRepSamplingBonusPromotion"    pairWithDatabaseProperty "salesRepSamplingBonus",
        "Ztpp"                              pairWithDatabaseProperty "ztpp"
    )
) : DatabaseTable<Promotions>(Promotions::class.java) {

    /**
     * Reading this always throws IllegalStateException, so table-level code must not ask an
     * embedded mapping for a table name.
     */
    override val tableName: String
        get() = error("Embedded entity cannot have table name")

    /**
     * Built once at construction. This works because the mapping constructor property is set
     * before this body initializer runs, so each getter already finds its entry. A copy builds its
     * own list from its own mapping.
     */
    override val allProperties: List<DatabaseProperty> =
        mapProperties(price, multiplePrice, packagePromo, multiplePackage, coupon, bonus, dayDeal,
            leaflet, kuc, salesRepSamplingBonus, ztpp)

    /**
     * Returns a new instance and leaves this one unchanged. Prefix and separator are joined first,
     * so prefix "promo" with separator "_" hands "promo_" to the base withPrefix.
     */
    override fun withPrefix(prefix: String, separator: String): PromotionsEmbedImpl =
        copy(mapping = this.withPrefix(this.mapping, prefix + separator))

    // <editor-fold defaultstate="collapsed" desc="Properties">
    val price: DatabaseProperty
        get() = this@PromotionsEmbedImpl["price"] as DatabaseProperty

    /**
     * Like price above, this getter looks its entry up on every access instead of storing it; an
     * entry of another type fails the cast with an exception.
     */
    val multiplePrice: DatabaseProperty
        get() = this@PromotionsEmbedImpl["multiplePrice"] as DatabaseProperty

    val packagePromo: DatabaseProperty
        get() = this@PromotionsEmbedImpl["packagePromo"] as DatabaseProperty

    val multiplePackage: DatabaseProperty
        get() = this@PromotionsEmbedImpl["multiplePackage"] as DatabaseProperty

    val coupon: DatabaseProperty
        get() = this@PromotionsEmbedImpl["coupon"] as DatabaseProperty

    val bonus: DatabaseProperty
        get() = this@PromotionsEmbedImpl["bonus"] as DatabaseProperty

    val dayDeal: DatabaseProperty
        get() = this@PromotionsEmbedImpl["dayDeal"] as DatabaseProperty

    val leaflet: DatabaseProperty
        get() = this@PromotionsEmbedImpl["leaflet"] as DatabaseProperty

    val kuc: DatabaseProperty
        get() = this@PromotionsEmbedImpl["kuc"] as DatabaseProperty

    val salesRepSamplingBonus: DatabaseProperty
        get() = this@PromotionsEmbedImpl["salesRepSamplingBonus"] as DatabaseProperty

    val ztpp: DatabaseProperty
        get() = this@PromotionsEmbedImpl["ztpp"] as DatabaseProperty
    // </editor-fold>
}
