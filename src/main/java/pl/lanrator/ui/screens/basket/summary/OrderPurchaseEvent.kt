/*
 * Builds a purchase analytics event from the given items and the current summary's gross and net
 * totals.
 */
package pl.lanrator.ui.screens.basket.summary

import pl.lanrator.domain.analitics.events.basket.BasketPurchaseEvent
import pl.lanrator.domain.analitics.events.basket.BasketPurchaseItem

/**
 * A missing summary gives 0.0 for both totals.
 */
internal fun SummaryViewModel.orderPurchaseEvent(items: List<BasketPurchaseItem>) = BasketPurchaseEvent(
    null,
    this._state.value.summary?.totalGrossValue ?: 0.0,
    this._state.value.summary?.totalNetValue ?: 0.0,
    items
)
