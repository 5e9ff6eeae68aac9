package pl.lanrator.annotations

abstract class DatabaseTable<T>(
    @Suppress("MemberVisibilityCanBePrivate")
    val clazz: Class<T>
) {
    abstract val tableName: String

    abstract fun withPrefix(prefix: String, separator : String = "."): DatabaseTable<T>

    abstract val mapping: Map<String, Any?>

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String): T =
        mapping[key]?.let { it as T } ?: throw IllegalStateException()

    abstract val allProperties: List<DatabaseProperty>

    /**
     * Only the top-level value gets the caller's separator; nested tables are prefixed with an
     * empty separator, so their names are prefixed once, not twice.
     */
    fun Map<String, Any?>.withPrefix(prefix: String) =
        this.mapValues { (_, value) ->
            when (value) {
                is DatabaseProperty -> value.copy(name = "$prefix${value.name}")
                is DatabaseTable<*> -> value.withPrefix(
                    prefix = prefix,
                    separator = "",
                )
                else -> value
            }
        }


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
}
