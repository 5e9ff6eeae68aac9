package pl.lanrator.ui.screens.offer

/**
 * One-shot events a view model sends to its screen through a channel.
 */
sealed interface Effect {
    data object RequestActivateSearchMode : Effect
    data object RequestDeactivateSearchMode : Effect
    data object RequestScrollToBegining : Effect
}
