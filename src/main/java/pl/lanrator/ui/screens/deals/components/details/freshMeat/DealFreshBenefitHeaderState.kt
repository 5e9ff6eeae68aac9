/*
 * Declares an enum with exactly two constants, Meat and Fruit.
 */
package pl.lanrator.ui.screens.deals.components.details.freshMeat

enum class DealFreshBenefitHeaderState {
    Meat,
    Fruit
}
