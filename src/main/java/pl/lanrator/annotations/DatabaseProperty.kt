/*
 * Wraps a column name so it can be used wherever a CharSequence is expected.
 */
package pl.lanrator.annotations

data class DatabaseProperty(val name: String) : CharSequence by name {
    override fun toString(): String = name
}
