/*
 * Maps the seven OrderPromotions flags to column names as an embedded descriptor with no table of
 * its own. Each flag getter looks up its key through get and casts the result to DatabaseProperty.
 * withPrefix yields a renamed copy.
 */
package pl.lanrator.data.order.history

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class OrderPromotionsEmbedImpl(override val mapping: Map<String, Any> = mapOf(
    "bonusPromotion" to "bonusPromotion",
    "budgetPromotion" to "budgetPromotion",
    "couponPromotion" to "couponPromotion",
    "packagePromotion" to "packagePromotion",
    "pricePromotion" to "pricePromotion",
    "multiplePricePromotions" to "multiplePricePromotions",
    "multiplePackagePromotions" to "multiplePackagePromotions",
)) : DatabaseTable<OrderPromotions>(OrderPromotions::class.java) {

    /**
     * Reads all seven getters while the instance is constructed, so a failing cast shows up at
     * once rather than on first use.
     */
    override val allProperties = mapProperties(bonusPromotion,budgetPromotion,couponPromotion,packagePromotion,pricePromotion,multiplePricePromotions,multiplePackagePromotions)

val bonusPromotion : DatabaseProperty
         get() = get("bonusPromotion") as DatabaseProperty

val budgetPromotion : DatabaseProperty
         get() = get("budgetPromotion") as DatabaseProperty

val couponPromotion : DatabaseProperty
         get() = get("couponPromotion") as DatabaseProperty

val multiplePackagePromotions : DatabaseProperty
         get() = get("multiplePackagePromotions") as DatabaseProperty

val multiplePricePromotions : DatabaseProperty
         get() = get("multiplePricePromotions") as DatabaseProperty

val packagePromotion : DatabaseProperty
         get() = get("packagePromotion") as DatabaseProperty

val pricePromotion : DatabaseProperty
         get() = get("pricePromotion") as DatabaseProperty

    /**
     * Any read throws IllegalStateException, so code must not ask an embedded descriptor for its
     * table name.
     */
    override val tableName: String
        get() = throw IllegalStateException("Embedded entity cannot have table name")

    /**
     * Joins prefix and separator before rewriting; for example, "promo" and "_" give "promo_".
     */
    override fun withPrefix(prefix: String, separator: String): OrderPromotionsEmbedImpl {
        return copy(mapping = mapping.withPrefix(prefix+separator))
    }
}
