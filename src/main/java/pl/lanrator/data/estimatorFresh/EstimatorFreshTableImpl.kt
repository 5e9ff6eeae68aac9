package pl.lanrator.data.estimatorFresh

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Table description for EstimatorFresh. By default each mapping entry pairs a property name with
 * itself, and a prefixed copy replaces only the mapping.
 */
data class EstimatorFreshTableImpl(
    override val mapping: Map<String, Any?> =
        mapOf(
            "estimatorId" to "estimatorId",
            "code" to "code",
            "name" to "name",
            "validFrom" to "validFrom",
            "validTo" to "validTo",
            "status" to "status",
        ),
) :
    DatabaseTable<EstimatorFresh>(
        EstimatorFresh::class.java,
    ) {
    override val tableName: String = "EstimatorFresh"

    /**
     * Built from the getters below during construction, so the mapping must already hold every
     * listed name. If get returns anything other than a DatabaseProperty, the cast throws.
     */
    override val allProperties: List<DatabaseProperty> = mapProperties(
        estimatorId,
        code,
        name,
        validFrom,
        validTo,
        status
    )

    /**
     * Creates a modified copy of the current instance, where the properties are
     * prefixed with the specified prefix followed by the separator.
     *
     * @param prefix The prefix to be added to all properties.
     * @param separator The separator to be added between the prefix and the property name.
     * @return A new [EstimatorFreshTableImpl] instance with prefixed properties.
     */
    override fun withPrefix(
        prefix: String,
        separator: String
    ): EstimatorFreshTableImpl {
        // Prefix and separator are joined before being applied, so "e" and "." give "e." for every
        // entry. copy returns a new instance and leaves this one as it was.
        return copy(mapping = mapping.withPrefix(prefix + separator))
    }

    val estimatorId: DatabaseProperty
        get() = get("estimatorId") as DatabaseProperty

    val code: DatabaseProperty
        get() = get("code") as DatabaseProperty

    val name: DatabaseProperty
        get() = get("name") as DatabaseProperty

    val validFrom: DatabaseProperty
        get() = get("validFrom") as DatabaseProperty

    val validTo: DatabaseProperty
        get() = get("validTo") as DatabaseProperty

    val status: DatabaseProperty
        get() = get("status") as DatabaseProperty

}
