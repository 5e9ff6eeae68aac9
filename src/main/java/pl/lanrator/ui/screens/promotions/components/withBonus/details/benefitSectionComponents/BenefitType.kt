/*
 * Closed set of the two benefit kinds, GRATIS and CLIENT_BUDGET.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.details.benefitSectionComponents

enum class BenefitType {
    GRATIS,
    CLIENT_BUDGET
}
