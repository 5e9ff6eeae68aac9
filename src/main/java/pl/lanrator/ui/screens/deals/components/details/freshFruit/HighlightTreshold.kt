/*
 * Lets a highlight threshold be set either by a price or by an amount.
 */
package pl.lanrator.ui.screens.deals.components.details.freshFruit

sealed class HighlightTreshold {
    data class ByPrice(val price: Double) : HighlightTreshold()

    data class ByAmount(val amount: Double) : HighlightTreshold()
}
