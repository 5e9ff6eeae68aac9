/*
 * Maps each join kind to the SQL keyword text used in clauses.
 */
package pl.lanrator.domain.filters

enum class JoinType(
    val query: String
) {
    LEFT("LEFT OUTER JOIN"),
    RIGHT("RIGHT OUTER JOIN"),
    INNER("INNER JOIN"),
    FULL("FULL OUTER JOIN"),
}
