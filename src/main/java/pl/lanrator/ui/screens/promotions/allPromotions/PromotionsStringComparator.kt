/*
 * Orders strings in natural order, which is case-sensitive.
 */
package pl.lanrator.ui.screens.promotions.allPromotions

class PromotionsStringComparator<T> : Comparator<String> {
    /**
     * For example, "Apple" sorts before "apple".
     */
    override fun compare(a: String, b: String) = compareValues(a, b)
}
