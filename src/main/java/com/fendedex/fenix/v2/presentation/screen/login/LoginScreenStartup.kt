/*
 * Runs the login screen startup: fetch app info, check the app version on the IO dispatcher, wait
 * for the auto-login decision, optionally auto-login, then load login alerts.
 */
package com.fendedex.fenix.v2.presentation.screen.login

import androidx.compose.runtime.MutableState
import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.FenixEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun loginScreenStartup(
  fetchAppInfo: () -> Unit,
  viewModel: FenixLoginViewModel,
  fenixEvents: FenixEvents,
  appVersionStatus: MutableState<FenixAppVersion>,
  showLoading: MutableState<Boolean>,
  loginActionEnabled: MutableState<Boolean>
) {
  fetchAppInfo()
  withContext(Dispatchers.IO) {
    appVersionStatus.value = FenixAppVersion.LOADING
    appVersionStatus.value = FenixAppVersion.setStatus(Fenix.events.checkValidVersion())
    // Wait until the view model has decided whether to log in automatically.
    while (viewModel.shouldAutoLogin.value == null) {
      delay(20)
    }
  }
  // Auto-login runs only when the decision is true and the version status passes isCorrect().
  val shouldAutoLogin = viewModel.shouldAutoLogin.value == true && appVersionStatus.value.isCorrect()
  if (shouldAutoLogin) {
    // The loading state is shown and the login action disabled before autoLogin is called.
    showLoading.value = true
    loginActionEnabled.value = false
    viewModel.autoLogin(fenixEvents)
  }
  viewModel.getLoginAlerts()
}
