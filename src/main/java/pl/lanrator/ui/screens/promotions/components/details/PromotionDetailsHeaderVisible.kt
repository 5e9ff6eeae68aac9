/*
 * Holds three visibility flags, each true unless set otherwise.
 */
package pl.lanrator.ui.screens.promotions.components.details

data class PromotionDetailsHeaderVisible(
    val benefit: Boolean = true,
    val information: Boolean = true,
    val search: Boolean = true
)
