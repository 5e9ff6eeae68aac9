/*
 * Describes the CouponOfflineActivate table to the DatabaseTable base through three things: a
 * mapping from each record field name to a column key, a fixed table name, and one
 * DatabaseProperty accessor per field. allProperties gathers those accessors for the base class.
 * withPrefix produces a new instance from a prefixed mapping and leaves this one unchanged.
 */
package pl.lanrator.data.coupon

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * The default mapping pairs every CouponOfflineActivate field with an identical name. Only
 * withPrefix copies pass a different mapping.
 */
data class CouponOfflineActivateTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "autoIncrement" to "autoIncrement",
        "couponId" to "couponId",
        "salesChannelType" to "salesChannelType",
        "ownerId" to "ownerId",
        "source" to "source",
        "activateTime" to "activateTime",
        "requestFinished" to "requestFinished",
        "requestFinishedTime" to "requestFinishedTime",
        "requestTimeLimit" to "requestTimeLimit"
    )
) : DatabaseTable<CouponOfflineActivate>(CouponOfflineActivate::class.java) {
    override val tableName = "CouponOfflineActivate"

    /**
     * Lists the nine accessors in the record's field order. Each is resolved through get, so it
     * reflects the mapping given to this instance.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        autoIncrement,
        couponId,
        salesChannelType,
        ownerId,
        source,
        activateTime,
        requestFinished,
        requestFinishedTime,
        requestTimeLimit
    )

    /**
     * Computed on every read rather than stored. The cast throws ClassCastException if get returns
     * anything other than a DatabaseProperty.
     */
    val activateTime: DatabaseProperty
        get() {
            return get("activateTime") as DatabaseProperty
        }

    override fun withPrefix(prefix: String, separator: String): CouponOfflineActivateTableImpl {
        // Prefix and separator are joined first, so prefix "a" with separator "." passes "a." on.
        // Because mapping is the only constructor value, copy changes nothing else.
        return copy(mapping = mapping.withPrefix("$prefix$separator"))
    }

    val autoIncrement: DatabaseProperty
        get() {
            return get("autoIncrement") as DatabaseProperty
        }

    val couponId: DatabaseProperty
        get() {
            return get("couponId") as DatabaseProperty
        }

    val ownerId: DatabaseProperty
        get() {
            return get("ownerId") as DatabaseProperty
        }

    val requestFinished: DatabaseProperty
        get() {
            return get("requestFinished") as DatabaseProperty
        }

    val requestFinishedTime: DatabaseProperty
        get() {
            return get("requestFinishedTime") as DatabaseProperty
        }

    val requestTimeLimit: DatabaseProperty
        get() {
            return get("requestTimeLimit") as DatabaseProperty
        }

    val salesChannelType: DatabaseProperty
        get() {
            return get("salesChannelType") as DatabaseProperty
        }

    val source: DatabaseProperty
        get() {
            return get("source") as DatabaseProperty
        }
}
