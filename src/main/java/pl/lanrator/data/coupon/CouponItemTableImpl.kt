/*
 * Describes how CouponItem properties map to database columns. A name-keyed mapping holds one
 * descriptor per property, or a nested MainProductEmbedImpl for mainProduct. Typed getters read
 * entries back out of that mapping, and allProperties gathers them in one list. withPrefix makes a
 * copy whose mapping keys carry a prefix, so one table definition can be reused under a prefix.
 */
package pl.lanrator.data.coupon

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * mapping is a constructor parameter, so the data-class copy can swap in a different map. Each key
 * comes from a CouponItem property. mainProduct is the one entry built by hand from the property
 * name, and its value is an embed table rather than the result of pairWithDatabaseProperty.
 */
data class CouponItemTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        pairWithDatabaseProperty(CouponItem::couponId),
        pairWithDatabaseProperty(CouponItem::activated),
        pairWithDatabaseProperty(CouponItem::budget),
        pairWithDatabaseProperty(CouponItem::claimed),
        pairWithDatabaseProperty(CouponItem::couponsLeft),
        pairWithDatabaseProperty(CouponItem::startDate),
        pairWithDatabaseProperty(CouponItem::endDate),
        pairWithDatabaseProperty(CouponItem::id),
        CouponItem::mainProduct.name to MainProductEmbedImpl(),
        pairWithDatabaseProperty(CouponItem::name),
        pairWithDatabaseProperty(CouponItem::productsRequired),
        pairWithDatabaseProperty(CouponItem::salesChannel),
        pairWithDatabaseProperty(CouponItem::seen),
        pairWithDatabaseProperty(CouponItem::type),
        pairWithDatabaseProperty(CouponItem::fontHex),
        pairWithDatabaseProperty(CouponItem::backgroundHex),
        pairWithDatabaseProperty(CouponItem::buttonHex),
        pairWithDatabaseProperty(CouponItem::buttonText),
        pairWithDatabaseProperty(CouponItem::buttonTextHex),
        pairWithDatabaseProperty(CouponItem::usageMaxTime),
        pairWithDatabaseProperty(CouponItem::hallActivationCount),
        pairWithDatabaseProperty(CouponItem::expiryDate),
        pairWithDatabaseProperty(CouponItem::status)

    )
) : DatabaseTable<CouponItem>(CouponItem::class.java) {
    /**
     * copy does not re-pass body properties, so every prefixed copy keeps the same table name.
     */
    override val tableName: String = "CouponItem"
    /**
     * This is evaluated once per instance, through the getters below, so it reflects that
     * instance's mapping. A new CouponItem column needs an entry in mapping, a getter and a place
     * in this list.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        couponId, activated, budget, claimed, couponsLeft,
        startDate, endDate, id, mainProduct, name, productsRequired,
        salesChannel, seen, type, fontHex, backgroundHex, buttonHex,
        buttonText, buttonTextHex, usageMaxTime, hallActivationCount, expiryDate,
        status
    )
    /**
     * The prefix and separator are joined before being applied. For example, prefix "coupon" and
     * separator "." give "coupon." for every key. The receiver is left as it is, and the returned
     * copy recomputes allProperties from the new map.
     */
    override fun withPrefix(prefix: String, separator: String): CouponItemTableImpl =
        copy(mapping.withPrefix("$prefix$separator"))

    /**
     * Each getter looks its entry up again on every access. If the entry holds a different type,
     * the cast throws ClassCastException.
     */
    val couponId: DatabaseProperty
        get() = get(CouponItem::couponId.mappedName) as DatabaseProperty
    val activated: DatabaseProperty
        get() = get(CouponItem::activated.mappedName) as DatabaseProperty
    val budget: DatabaseProperty
        get() = get(CouponItem::budget.mappedName) as DatabaseProperty
    val claimed: DatabaseProperty
        get() = get(CouponItem::claimed.mappedName) as DatabaseProperty
    val couponsLeft: DatabaseProperty
        get() = get(CouponItem::couponsLeft.mappedName) as DatabaseProperty
    val startDate: DatabaseProperty
        get() = get(CouponItem::startDate.mappedName) as DatabaseProperty
    val endDate: DatabaseProperty
        get() = get(CouponItem::endDate.mappedName) as DatabaseProperty
    val id: DatabaseProperty
        get() = get(CouponItem::id.mappedName) as DatabaseProperty
    /**
     * Unlike the other getters, this one casts to the embed type, matching the value placed in
     * mapping.
     */
    val mainProduct: MainProductEmbedImpl
        get() = get(CouponItem::mainProduct.mappedName) as MainProductEmbedImpl
    val name: DatabaseProperty
        get() = get(CouponItem::name.mappedName) as DatabaseProperty
    val productsRequired: DatabaseProperty
        get() = get(CouponItem::productsRequired.mappedName) as DatabaseProperty
    val salesChannel: DatabaseProperty
        get() = get(CouponItem::salesChannel.mappedName) as DatabaseProperty
    val seen: DatabaseProperty
        get() = get(CouponItem::seen.mappedName) as DatabaseProperty
    val type: DatabaseProperty
        get() = get(CouponItem::type.mappedName) as DatabaseProperty
    val fontHex: DatabaseProperty
        get() = get(CouponItem::fontHex.mappedName) as DatabaseProperty
    val backgroundHex: DatabaseProperty
        get() = get(CouponItem::backgroundHex.mappedName) as DatabaseProperty
    val buttonHex: DatabaseProperty
        get() = get(CouponItem::buttonHex.mappedName) as DatabaseProperty
    val buttonText: DatabaseProperty
        get() = get(CouponItem::buttonText.mappedName) as DatabaseProperty
    val buttonTextHex: DatabaseProperty
        get() = get(CouponItem::buttonTextHex.mappedName) as DatabaseProperty
    val usageMaxTime: DatabaseProperty
        get() = get(CouponItem::usageMaxTime.mappedName) as DatabaseProperty
    val hallActivationCount: DatabaseProperty
        get() = get(CouponItem::hallActivationCount.mappedName) as DatabaseProperty
    val expiryDate: DatabaseProperty
        get() = get(CouponItem::expiryDate.mappedName) as DatabaseProperty
    val status: DatabaseProperty
        get() = get(CouponItem::status.mappedName) as DatabaseProperty
}
