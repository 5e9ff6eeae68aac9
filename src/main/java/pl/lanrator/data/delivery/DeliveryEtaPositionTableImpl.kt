/*
 * Describes the DeliveryEtaPosition table by resolving keys in its mapping to DatabaseProperty
 * columns, which the getters cast and allProperties gathers; withPrefix yields a new table over a
 * prefixed mapping.
 */
package pl.lanrator.data.delivery

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class DeliveryEtaPositionTableImpl(
    override val mapping: Map<String, Any> = mapOf(
        "autoIncrement" to "autoIncrement",
        "DeliveryEtaPositionTransportId" pairWithDatabaseProperty "transportId"
    )
) : DatabaseTable<DeliveryEtaPosition>(DeliveryEtaPosition::class.java) {

    override val tableName: String = "DeliveryEtaPosition"

    val autoIncrement: DatabaseProperty
        get() = get("autoIncrement") as DatabaseProperty

    val transportId: DatabaseProperty
        get() = get("transportId") as DatabaseProperty

    override val allProperties: List<DatabaseProperty> = mapProperties(
        *arrayOf<Any?>(autoIncrement, transportId)
    )

    /**
     * Prefix "d" with separator "." passes "d." on, and copy reruns the constructor, so
     * allProperties follows the new mapping.
     */
    override fun withPrefix(prefix: String, separator: String): DeliveryEtaPositionTableImpl =
        copy(mapping = withPrefix(mapping, "${prefix}$separator"))
}
