package pl.lanrator.annotations

import kotlin.reflect.KProperty

abstract class DatabaseTable<T>(
    @Suppress("MemberVisibilityCanBePrivate")
    val clazz: Class<T>
) {
    abstract val tableName: String

    abstract fun withPrefix(prefix: String, separator : String = "."): DatabaseTable<T>

    abstract val mapping: Map<String, Any?>

    /** A plain String value is a column name, read as a DatabaseProperty. */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: String): T =
        mapping[key]?.let { (if (it is String) DatabaseProperty(it) else it) as T } ?: throw IllegalStateException()

    operator fun <T> get(property: KProperty<*>): T = get(property.name)

    /** `val column: DatabaseProperty by this` reads the entry named after the property. */
    operator fun <V> getValue(thisRef: Any?, property: KProperty<*>): V = get(property.name)

    abstract val allProperties: List<DatabaseProperty>

    /**
     * Only the top-level value gets the caller's separator; nested tables are prefixed with an
     * empty separator, so their names are prefixed once, not twice.
     */
    @Suppress("UNCHECKED_CAST")
    fun <V> Map<String, V>.withPrefix(prefix: String): Map<String, V> =
        this.mapValues { (_, value) ->
            when (value) {
                is DatabaseProperty -> value.copy(name = "$prefix${value.name}")
                is String -> "$prefix$value"
                is DatabaseTable<*> -> value.withPrefix(
                    prefix = prefix,
                    separator = "",
                )
                else -> value
            } as V
        }

    @JvmName("withPrefixOf")
    fun <V> withPrefix(mapping: Map<String, V>, prefix: String): Map<String, V> = mapping.withPrefix(prefix)


    /**
     * Flattens nested tables into their columns and silently drops values of any other type,
     * including null.
     */
    fun mapProperties(
        vararg properties: Any?
    ): List<DatabaseProperty> = properties.flatMap {
        when (it) {
            is DatabaseProperty -> listOf(it)
            is DatabaseTable<*> -> it.allProperties
            else -> listOf<DatabaseProperty>()
        }
    }

    /** Reads the mapping entry named after the delegated property. */
    object DatabaseMappingDelegate {
        operator fun <V> getValue(table: DatabaseTable<*>, property: KProperty<*>): V = table[property.name]
    }

    /**
     * Builders of mapping entries (key to column); in the companion, so the mapping defaults of
     * the constructors can use them. A String receiver or first argument is the column, a property
     * gives the key.
     */
    companion object {
        fun pairWithDatabaseProperty(column: String, key: String = column) = key to DatabaseProperty(column)
        @JvmName("columnPairWithDatabaseProperty")
        infix fun String.pairWithDatabaseProperty(key: String) = key to DatabaseProperty(this)
        fun String.pairWithDatabaseProperty() = this to DatabaseProperty(this)
        fun String.withDatabaseProperty(key: String) = key to DatabaseProperty(this)
        fun pairWithDatabaseProperty(property: KProperty<*>, column: String = property.name) =
            property.name to DatabaseProperty(column)
        @JvmName("propertyPairWithDatabaseProperty")
        fun KProperty<*>.pairWithDatabaseProperty(column: String = name) = name to DatabaseProperty(column)
        fun mapToTable(column: String) = DatabaseProperty(column)
        fun obj(property: KProperty<*>) = property.name
        val KProperty<*>.mappedName: String get() = name
    }
}
