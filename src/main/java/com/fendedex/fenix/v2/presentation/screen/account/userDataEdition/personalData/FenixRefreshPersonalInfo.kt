/*
 * Shows a non-cancelable loading dialog until the refresh view model emits UserInfoRefreshed, then
 * navigates and clears the back stack. The launch mode from the composition local picks the
 * target: the personal-info change screen seeded with the refreshed response in ChangePersonalInfo
 * mode, and the login screen otherwise.
 */
package com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fendedex.fenix.v2.presentation.FenixDestination
import com.fendedex.fenix.v2.presentation.FenixLaunchMode
import com.fendedex.fenix.v2.presentation.LocalFenixLaunchMode
import com.fendedex.fenix.v2.presentation.LocalFenixNavigator
import com.fendedex.fenix.v2.presentation.components.FenixLoadingDialog
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixEditDataFlowMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

/**
 * Pokazuje ładowanie do czasu odświeżenia danych użytkownika, potem nawiguje dalej
 * */
@Composable
internal fun FenixRefreshPersonalInfo() {
    val navigator = LocalFenixNavigator.current
    val mode = LocalFenixLaunchMode.current
    val viewModel: FenixRefreshPersonalInfoViewModel = viewModel()
    // Starts true so the dialog is visible from the first composition.
    var isLoading by remember {
        mutableStateOf(true)
    }

    // Keyed on the flow instance, so collection restarts only if the view model exposes a
    // different flow. collectLatest cancels an unfinished handler when a newer effect arrives.
    LaunchedEffect(viewModel.effect) {
        viewModel.effect.collectLatest {
            // Runs the state write and navigation on the main dispatcher.
            withContext(Dispatchers.Main) {
                when (it) {
                    is FenixRefreshPersonalInfoViewModel.Effect.UserInfoRefreshed -> {
                        when (mode) {
                            FenixLaunchMode.ChangePersonalInfo -> {
                                // Only this branch clears the flag. On the login path the dialog
                                // stays up while navigating.
                                isLoading = false
                                navigator.navigateAndClean(
                                    FenixDestination.PersonalInfoChange(
                                        userInfo = it.userInfoResponse,
                                        mode = FenixEditDataFlowMode.FROM_APPLICATION,
                                    )
                                )
                            }
                            else -> navigator.navigateAndClean(FenixDestination.Login())
                        }
                    }
                }
            }
        }
    }

    FenixLoadingDialog(visible = isLoading, cancelable = false)
}
