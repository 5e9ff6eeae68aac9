/*
 * Names two header kinds used by the fresh-meat deal details.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

enum class DealFreshMeatHeders() {
    BENEFIT,
    MAIN
}
