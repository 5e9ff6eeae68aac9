/*
 * Renders an ORDER BY term; name "date" with ascending false gives "date DESC".
 */
package pl.lanrator.domain.filters

data class OrderBy(
    val name: CharSequence,
    val ascending: Boolean
) {
    fun build(): String = "${name} ${if (ascending) "ASC" else "DESC"}"
}
