/*
 * Maps DeliveryEtaStatus fields for use embedded in a parent table such as
 * DeliveryEtaResponseTableImpl, which prefixes it through withPrefix.
 */
package pl.lanrator.data.delivery

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class DeliveryEtaStatusEmbedImpl(
    override val mapping: Map<String, Any> = mapOf(
        "color" pairWithDatabaseProperty "color",
        "DeliveryEtaStatusName" pairWithDatabaseProperty "type",
    )
) : DatabaseTable<DeliveryEtaStatus>(DeliveryEtaStatus::class.java) {
    /**
     * Reading this always throws IllegalStateException, since an embed is stored only as part of
     * its parent table.
     */
    override val tableName: String get() = error("Embedded entity cannot have table name")

    override val allProperties: List<DatabaseProperty> = mapProperties(
        color,
        type
    )

    override fun withPrefix(prefix: String, separator: String): DeliveryEtaStatusEmbedImpl = copy(
        mapping = super.withPrefix(mapping, prefix + separator)
    )

    val color : DatabaseProperty get() = get("color") as DatabaseProperty
    val type : DatabaseProperty get() = get("type") as DatabaseProperty
}
