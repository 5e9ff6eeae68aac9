/*
 * Lists the kinds of benefit that promotion details can present.
 */
package pl.lanrator.ui.screens.promotions.components.details

enum class PromotionDetailsBenefitType {
    Benefit,
    Gratis,
    GratisWithQuantities,
    GratisWithQuantitiesWithCustomPager
}
