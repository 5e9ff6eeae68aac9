/*
 * Describes how DeliveryEtaResponse fields map to database properties, with address, status and
 * logistical minimum held as nested embed tables rather than flat properties. The mapping map is
 * the single source: each typed getter reads its entry back by key, allProperties is built from
 * those getters, and withPrefix returns a copy whose whole mapping, embeds included, carries the
 * prefix.
 */
package pl.lanrator.data.delivery

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Plain fields are paired through pairWithDatabaseProperty, while the three embeds are stored as
 * table instances, so the getters below cast each entry to one kind or the other.
 */
data class DeliveryEtaResponseTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "transportId" pairWithDatabaseProperty "transportId",
        "deliveryId" pairWithDatabaseProperty "deliveryId",
        "deliveryNumber" pairWithDatabaseProperty "deliveryNumber",
        "channel" pairWithDatabaseProperty "channel",
        "saleChannel" pairWithDatabaseProperty "saleChannel",
        "assortment" pairWithDatabaseProperty "assortment",
        "assortmentName" pairWithDatabaseProperty "assortmentName",
        "plannedDeliveryDate" pairWithDatabaseProperty "plannedDeliveryDate",
        "deliveryDate" pairWithDatabaseProperty "deliveryDate",
        "deliveryHour" pairWithDatabaseProperty "deliveryHour",
        "netValue" pairWithDatabaseProperty "netValue",
        "grossValue" pairWithDatabaseProperty "grossValue",
        "address" to DeliveryEtaAddressEmbedImpl(),
        "status" to DeliveryEtaStatusEmbedImpl(),
        "logisticalMinimum" to DeliveryEtaLogisticalMinimumEmbedImpl(),
        "isPlanning" pairWithDatabaseProperty "isPlanning",
    )
) : DatabaseTable<DeliveryEtaResponse>(DeliveryEtaResponse::class.java) {
    override val tableName = "DeliveryEtaResponse"
    /**
     * Runs after the constructor has set mapping; the arguments are computed getters, not stored
     * fields, so using them before their declarations below is valid.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        transportId,
        deliveryId,
        deliveryNumber,
        channel,
        saleChannel,
        assortment,
        assortmentName,
        plannedDeliveryDate,
        deliveryDate,
        deliveryHour,
        netValue,
        grossValue,
        address,
        status,
        logisticalMinimum,
        isPlanning,
    )

    /**
     * Joins prefix and separator once, e.g. prefix "eta" and separator "." pass "eta." on, and
     * returns a new instance so the shared default one stays unprefixed.
     */
    override fun withPrefix(prefix: String, separator: String): DeliveryEtaResponseTableImpl =
        copy(mapping = super.withPrefix(mapping, prefix + separator))

    /**
     * Each getter casts its looked-up entry to a non-null type, so an entry of another kind makes
     * access throw rather than return null.
     */
    val address : DeliveryEtaAddressEmbedImpl get() = get("address") as DeliveryEtaAddressEmbedImpl
    val assortment : DatabaseProperty get() = get("assortment") as DatabaseProperty
    val assortmentName : DatabaseProperty get() = get("assortmentName") as DatabaseProperty
    val channel : DatabaseProperty get() = get("channel") as DatabaseProperty
    val deliveryDate : DatabaseProperty get() = get("deliveryDate") as DatabaseProperty
    val deliveryHour : DatabaseProperty get() = get("deliveryHour") as DatabaseProperty
    val deliveryId : DatabaseProperty get() = get("deliveryId") as DatabaseProperty
    val deliveryNumber : DatabaseProperty get() = get("deliveryNumber") as DatabaseProperty
    val grossValue : DatabaseProperty get() = get("grossValue") as DatabaseProperty
    val logisticalMinimum : DeliveryEtaLogisticalMinimumEmbedImpl get() = get("logisticalMinimum") as DeliveryEtaLogisticalMinimumEmbedImpl
    val netValue : DatabaseProperty get() = get("netValue") as DatabaseProperty
    val plannedDeliveryDate : DatabaseProperty get() = get("plannedDeliveryDate") as DatabaseProperty
    val saleChannel : DatabaseProperty get() = get("saleChannel") as DatabaseProperty
    val status : DeliveryEtaStatusEmbedImpl get() = get("status") as DeliveryEtaStatusEmbedImpl
    val transportId : DatabaseProperty get() = get("transportId") as DatabaseProperty
    val isPlanning : DatabaseProperty get() = get("isPlanning") as DatabaseProperty
}
