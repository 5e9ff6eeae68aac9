/*
 * Declares a fixed set of three constants, in declaration order.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

enum class DealFreshFruitHeaders {
    BENEFIT,
    TRESHOLD,
    MAIN
}
