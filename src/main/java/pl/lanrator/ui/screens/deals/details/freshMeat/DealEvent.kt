/*
 * Closed set of deal events, currently holding only a save-success signal.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

sealed class DealEvent {
    object SaveActionSucces: DealEvent()
}
