/*
 * Blockade kinds keyed by numeric id, where NONE (0) is the fallback for unmatched ids.
 */
package pl.lanrator.data.finance

enum class BlockadeType(val key: Int) {
    NONE(0),
    DEBT(2),
    BASKET_LIMIT(3),
    DEFINITIVE_LIMIT(4),
    INTERNAL_LIMIT(5),
    UNSETTLED_INVOICE(6)
}
