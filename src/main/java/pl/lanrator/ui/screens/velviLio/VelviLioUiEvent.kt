/*
 * Lists the one-off events the VelviLio screen handles: a sync-navigation dialog for a hall, or
 * navigation to a screen.
 */
package pl.lanrator.ui.screens.velviLio

import cafe.adriel.voyager.core.screen.Screen

sealed class VelviLioUiEvent {
    data class OpenDialogWithNavigateToSync(val hallId: String) : VelviLioUiEvent()
    data class Navigate(val screen: Screen) : VelviLioUiEvent()
}
