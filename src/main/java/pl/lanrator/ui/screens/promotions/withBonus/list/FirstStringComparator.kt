/*
 * Orders strings by their natural, case-sensitive lexicographic order through compareValues.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

internal class FirstStringComparator : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        return compareValues(a, b)
    }
}
