/*
 * One-off UI events: navigating to a Voyager screen, or opening the no-internet dialog.
 */
package pl.lanrator.ui.screens.estimatorFresh

import cafe.adriel.voyager.core.screen.Screen

sealed class EstimatorFreshUiEvent {
	data class Navigate(val screen: Screen) : EstimatorFreshUiEvent()
	data object OpenNoInternetDialog : EstimatorFreshUiEvent()
}
