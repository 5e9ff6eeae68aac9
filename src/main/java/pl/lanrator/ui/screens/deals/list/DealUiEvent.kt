/*
 * Sealed event type for the deals list UI; Navigate carries a Voyager Screen as its target.
 */
package pl.lanrator.ui.screens.deals.list

import cafe.adriel.voyager.core.screen.Screen

sealed class DealUiEvent {
    data class Navigate(val screen: Screen): DealUiEvent()
}
