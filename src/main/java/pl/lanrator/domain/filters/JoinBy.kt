/*
 * Builds an SQL join clause; LEFT, "b", ["a.id = b.id"] gives "LEFT OUTER JOIN b ON a.id = b.id ".
 */
package pl.lanrator.domain.filters

data class JoinBy(
    private val name: CharSequence,
    private val type: JoinType,
    var conditions: List<CharSequence>
) {
    fun build(): String {
        val conditionsText = conditions.joinToString(" AND ") { it }
        return "${type.query} $name ON $conditionsText "
    }
}
