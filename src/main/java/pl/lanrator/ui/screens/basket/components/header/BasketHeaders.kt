/*
 * Enumerates the five basket header kinds, declared in this order.
 */
package pl.lanrator.ui.screens.basket.components.header

enum class BasketHeaders {
    MAIN, CONCESSION, CREDIT_LIMITS, PRICING, DISCOUNTS,
}
