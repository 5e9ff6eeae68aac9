/*
 * Defines NavigateToSync, the effect that starts sync, carrying ignoreLimits.
 */
package pl.lanrator.ui.screens.userData.currentContractor

sealed class Effect {
    data class NavigateToSync(val ignoreLimits: Boolean) : Effect()
}
