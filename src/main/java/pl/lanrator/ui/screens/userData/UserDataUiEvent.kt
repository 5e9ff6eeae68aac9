package pl.lanrator.ui.screens.userData

import cafe.adriel.voyager.core.screen.Screen
import com.fendedex.fenix.v2.presentation.FenixLaunchMode

sealed class UserDataUiEvent {
    data class Navigate(val screen: Screen) : UserDataUiEvent()
    data class NavigateToFenix(val launchMode: FenixLaunchMode) : UserDataUiEvent()
    data object ShowRegulations : UserDataUiEvent()
}
