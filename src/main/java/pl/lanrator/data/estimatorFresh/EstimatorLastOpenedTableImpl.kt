package pl.lanrator.data.estimatorFresh

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Unlike the other entries, this mapping pairs the key estimatorId with the value estimatorCode,
 * so key and value differ here.
 */
data class EstimatorLastOpenedTableImpl(
    override val mapping: Map<String, Any?> =
        mapOf(
            "clientId" to "clientId",
            "estimatorId" pairWithDatabaseProperty "estimatorCode",
        ),
) :
    DatabaseTable<EstimatorLastOpened>(
        EstimatorLastOpened::class.java,
    ) {
    override val tableName: String = "EstimatorLastOpened"

    /**
     * Built from the getters during construction. A name that get cannot resolve to a
     * DatabaseProperty makes the cast throw.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        clientId,
        estimatorCode,
    )

    /**
     * Creates a modified copy of the current instance, where the properties are
     * prefixed with the specified prefix followed by the separator.
     *
     * @param prefix The prefix to be added to all properties.
     * @param separator The separator to be added between the prefix and the property name.
     * @return A new [EstimatorLastOpenedTableImpl] instance with prefixed properties.
     */
    override fun withPrefix(
        prefix: String,
        separator: String
    ): EstimatorLastOpenedTableImpl {
        // Prefix and separator are concatenated once, and copy leaves this table unchanged.
        return copy(mapping = mapping.withPrefix(prefix + separator))
    }

    val clientId: DatabaseProperty
        get() = get("clientId") as DatabaseProperty

    val estimatorCode: DatabaseProperty
        get() = get("estimatorCode") as DatabaseProperty
}
