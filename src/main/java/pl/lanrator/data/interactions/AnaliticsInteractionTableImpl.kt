/*
 * Describes the AnaliticsInteraction database table by linking each of its 24 field names to an
 * entry held in mapping. Each typed getter looks its field up through the inherited get and casts
 * the result. allProperties gathers those getters once, at construction, through mapProperties.
 * withPrefix builds a copy with a rewritten mapping, so the copy's getters and its allProperties
 * follow the new names while tableName stays fixed.
 */
package pl.lanrator.data.interactions

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * By default every field name maps to itself, so the unprefixed table uses the bare names. As a
 * data class with mapping as its only constructor property, two instances are equal exactly when
 * their mappings are equal; the body properties take no part in equals or hashCode.
 */
data class AnaliticsInteractionTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        AnaliticsInteraction::id.name to AnaliticsInteraction::id.name,
        AnaliticsInteraction::batchId.name to AnaliticsInteraction::batchId.name,
        AnaliticsInteraction::system.name to AnaliticsInteraction::system.name,
        AnaliticsInteraction::businessUnit.name to AnaliticsInteraction::businessUnit.name,
        AnaliticsInteraction::date.name to AnaliticsInteraction::date.name,
        AnaliticsInteraction::platform.name to AnaliticsInteraction::platform.name,
        AnaliticsInteraction::mobileSystem.name to AnaliticsInteraction::mobileSystem.name,
        AnaliticsInteraction::deviceId.name to AnaliticsInteraction::deviceId.name,
        AnaliticsInteraction::contractor.name to AnaliticsInteraction::contractor.name,
        AnaliticsInteraction::department.name to AnaliticsInteraction::department.name,
        AnaliticsInteraction::salesChannel.name to AnaliticsInteraction::salesChannel.name,
        AnaliticsInteraction::userLogin.name to AnaliticsInteraction::userLogin.name,
        AnaliticsInteraction::userType.name to AnaliticsInteraction::userType.name,
        AnaliticsInteraction::userRank.name to AnaliticsInteraction::userRank.name,
        AnaliticsInteraction::type.name to AnaliticsInteraction::type.name,
        AnaliticsInteraction::productId.name to AnaliticsInteraction::productId.name,
        AnaliticsInteraction::objectId.name to AnaliticsInteraction::objectId.name,
        AnaliticsInteraction::info1.name to AnaliticsInteraction::info1.name,
        AnaliticsInteraction::info2.name to AnaliticsInteraction::info2.name,
        AnaliticsInteraction::additionalData.name to AnaliticsInteraction::additionalData.name,
        AnaliticsInteraction::page.name to AnaliticsInteraction::page.name,
        AnaliticsInteraction::placementId.name to AnaliticsInteraction::placementId.name,
        AnaliticsInteraction::subPlacementId.name to
            AnaliticsInteraction::subPlacementId.name,
        AnaliticsInteraction::campaignId.name to AnaliticsInteraction::campaignId.name,
    )
): DatabaseTable<AnaliticsInteraction>(AnaliticsInteraction::class.java) {

    // Stays the same on every prefixed copy, because withPrefix changes only mapping.
    override val tableName: String = "AnaliticsInteraction"

    // Evaluated once per instance, after the constructor has set mapping, so it captures the
    // properties for that instance's mapping. It lists the same 24 fields as mapping, in the same
    // order; a field added to mapping is left out of allProperties unless it is also listed here.
    override val allProperties: List<DatabaseProperty> = mapProperties(
        id, batchId, system, businessUnit, date, platform, mobileSystem, deviceId, contractor, department, salesChannel,
        userLogin, userType, userRank, type, productId, objectId, info1, info2, additionalData, page, placementId,
        subPlacementId, campaignId
    )

    // Each getter has no backing field and repeats the lookup on every read, so it reflects this
    // instance's mapping. The cast throws if the lookup yields null or a value that is not a
    // DatabaseProperty.
    val id: DatabaseProperty get() = get(AnaliticsInteraction::id.name) as DatabaseProperty
    val batchId: DatabaseProperty get() = get(AnaliticsInteraction::batchId.name) as DatabaseProperty
    val system: DatabaseProperty get() = get(AnaliticsInteraction::system.name) as DatabaseProperty
    val businessUnit: DatabaseProperty get() = get(AnaliticsInteraction::businessUnit.name) as DatabaseProperty
    val date: DatabaseProperty get() = get(AnaliticsInteraction::date.name) as DatabaseProperty
    val platform: DatabaseProperty get() = get(AnaliticsInteraction::platform.name) as DatabaseProperty
    val mobileSystem: DatabaseProperty get() = get(AnaliticsInteraction::mobileSystem.name) as DatabaseProperty
    val deviceId: DatabaseProperty get() = get(AnaliticsInteraction::deviceId.name) as DatabaseProperty
    val contractor: DatabaseProperty get() = get(AnaliticsInteraction::contractor.name) as DatabaseProperty
    val department: DatabaseProperty get() = get(AnaliticsInteraction::department.name) as DatabaseProperty
    val salesChannel: DatabaseProperty get() = get(AnaliticsInteraction::salesChannel.name) as DatabaseProperty
    val userLogin: DatabaseProperty get() = get(AnaliticsInteraction::userLogin.name) as DatabaseProperty
    val userType: DatabaseProperty get() = get(AnaliticsInteraction::userType.name) as DatabaseProperty
    val userRank: DatabaseProperty get() = get(AnaliticsInteraction::userRank.name) as DatabaseProperty
    val type: DatabaseProperty get() = get(AnaliticsInteraction::type.name) as DatabaseProperty
    val productId: DatabaseProperty get() = get(AnaliticsInteraction::productId.name) as DatabaseProperty
    val objectId: DatabaseProperty get() = get(AnaliticsInteraction::objectId.name) as DatabaseProperty
    val info1: DatabaseProperty get() = get(AnaliticsInteraction::info1.name) as DatabaseProperty
    val info2: DatabaseProperty get() = get(AnaliticsInteraction::info2.name) as DatabaseProperty
    val additionalData: DatabaseProperty get() = get(AnaliticsInteraction::additionalData.name) as DatabaseProperty
    val page: DatabaseProperty get() = get(AnaliticsInteraction::page.name) as DatabaseProperty
    val placementId: DatabaseProperty get() = get(AnaliticsInteraction::placementId.name) as DatabaseProperty
    val subPlacementId: DatabaseProperty get() = get(AnaliticsInteraction::subPlacementId.name) as DatabaseProperty
    val campaignId: DatabaseProperty get() = get(AnaliticsInteraction::campaignId.name) as DatabaseProperty

    // Joins prefix and separator before rewriting the mapping, so prefix "order" with separator
    // "." hands "order." to the map's withPrefix. copy then runs the constructor again, which
    // rebuilds allProperties, and this instance is left unchanged.
    override fun withPrefix(prefix: String, separator: String): AnaliticsInteractionTableImpl {
        return copy(mapping = mapping.withPrefix(prefix + separator))
    }
}
