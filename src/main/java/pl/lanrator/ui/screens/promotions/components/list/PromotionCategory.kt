/*
 * Two-valued grouping, TOP or OTHER, carried by each PromotionListItem.
 */
package pl.lanrator.ui.screens.promotions.components.list

enum class PromotionCategory {
    TOP,
    OTHER
}
