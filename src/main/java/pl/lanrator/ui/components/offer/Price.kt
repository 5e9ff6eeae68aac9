package pl.lanrator.ui.components.offer

/**
 * Net and gross amounts are kept as separate values, and neither one is computed from the other
 * here.
 */
data class Price(
    val net: Double,
    val gross: Double,
)
