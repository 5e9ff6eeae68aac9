/*
 * Orders strings by natural, case-sensitive order, behaving the same as FirstStringComparator.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list

internal class SecondStringComparator : Comparator<String> {
    override fun compare(a: String, b: String): Int {
        return compareValues(a, b)
    }
}
