/*
 * Hosts the root of the Fenix Compose UI. While composed, it makes the given config and events the
 * global `Fenix` ones. It picks a start screen from the launch mode and passes config, events,
 * launch mode and a navigator to descendants through composition locals. A collector on
 * `Fenix.apiError` sends errors that carry an exception to the Ups screen. The navigator wraps the
 * same `NavController` that `FenixGraph` receives, so navigation through the local and through the
 * graph acts on one back stack.
 */
package com.fendedex.fenix.v2.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController

import com.fendedex.fenix.v2.Fenix
import com.fendedex.fenix.v2.FenixConfig
import com.fendedex.fenix.v2.FenixEvents
import com.fendedex.fenix.v2.presentation.components.FenixOverlayService
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator
import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.contactData.FenixEditDataFlowMode
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordFlowMode
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordMode
import com.fendedex.fenix.v1.presentation.errorCommunicate.FenixUpsArgs
import com.fendedex.fenix.v1.presentation.errorCommunicate.FenixUpsType

import kotlinx.coroutines.flow.collectLatest

import timber.log.Timber

import com.fendedex.fenix.v2.presentation.theme.FenixWhite as fenixWhite

val LocalFenixLaunchMode = staticCompositionLocalOf {
  FenixLaunchMode.Login
}

val LocalFenix = staticCompositionLocalOf {
  Fenix
}

/**
 * Config, events and navigator have no usable default: reading them outside the provider set up by
 * `FenixUi` throws `IllegalStateException`.
 */
val LocalFenixConfig = staticCompositionLocalOf<FenixConfig> {
  throw IllegalStateException()
}

val LocalFenixEvents = staticCompositionLocalOf<FenixEvents> {
  throw IllegalStateException()
}

val LocalFenixNavigator = staticCompositionLocalOf<FenixNavigator> {
  throw IllegalStateException()
}

@Composable
fun FenixUi(
  launchMode: FenixLaunchMode = FenixLaunchMode.Login,
  config: FenixConfig = Fenix.config,
  events: FenixEvents = Fenix.events,
) {
  // `remember` keyed by the value hands back the passed instance and recomputes only when the key
  // changes. The `DisposableEffect` blocks below therefore restart only when a different config or
  // events object is passed.
  val updatedConfig = remember(config) { config }
  val updatedEvents = remember(events) { events }

  // Installs the given events globally while composed and restores the previous ones afterwards
  DisposableEffect(updatedEvents) {
    val globalEvents = Fenix.events
    Fenix.events = updatedEvents

    onDispose {
      Fenix.events = globalEvents
    }
  }

  // This swaps the config the same way as events. On dispose, the global value read at entry is
  // put back, so the value the caller had before composition is restored.
  DisposableEffect(updatedConfig) {
    val globalConfig = Fenix.config
    Fenix.config = updatedConfig

    onDispose {
      Fenix.config = globalConfig
    }
  }

  val navController = rememberNavController()
  val navigator = remember(navController) { FenixNavigator(navController) }

  // The start screen is recomputed only when `launchMode` changes. `AfterChangePassword` starts at
  // Login, just like Login. `ChangePassword` opens password change with the current password
  // required and the flow marked as coming from the target application.
  val startDestination = remember(launchMode) {
    when (launchMode) {
      FenixLaunchMode.Login -> FenixDestination.Login()
      FenixLaunchMode.PasswordRemind -> FenixDestination.PasswordRemind()
      FenixLaunchMode.ChangePassword -> FenixDestination.PasswordChange(
        false,
        null,
        null,
        null,
        FenixChangePasswordMode.CURRENT_PASSWORD_REQUIRED,
        FenixChangePasswordFlowMode.FROM_TARGET_APPLICATION,
        null,
      )

      FenixLaunchMode.AfterChangePassword -> FenixDestination.Login()
      FenixLaunchMode.ChangePersonalInfo -> FenixDestination.RefreshPersonalInfo()
      FenixLaunchMode.DeleteAccount -> FenixDestination.DeleteAccount()
      FenixLaunchMode.DeleteAccountLoginRequired -> FenixDestination.DeleteAccountLoginRequired()
      FenixLaunchMode.AfterAccountDelete -> FenixDestination.AfterAccountDelete()
      FenixLaunchMode.ContactWithUs -> FenixDestination.ContactWithUs()
      FenixLaunchMode.LoginNotification -> FenixDestination.LoginNotificationScreen("")
      FenixLaunchMode.PasswordRemindEnterData -> FenixDestination.PasswordRemindEnterData()
      FenixLaunchMode.PasswordRemindConfirmCode -> FenixDestination.PasswordRemindConfirmCode("")
      FenixLaunchMode.DataVerification -> FenixDestination.DataVerification(
        FenixEditDataFlowMode.FROM_APPLICATION
      )
    }
  }

  // This handler is always enabled, so back presses that reach it are only logged and are not
  // passed further up.
  BackHandler(true) {
    Timber.tag("FENIKS").e("on back handle FenixUI")
  }

  // Keyed on `Unit`, the collector starts once when `FenixUi` enters composition and is cancelled
  // when it leaves. `collectLatest` cancels handling of an earlier event when a newer one arrives.
  LaunchedEffect(Unit) {
    Fenix.apiError.collectLatest { event ->
      event.getContentIfNotHandled()?.let { error ->
        if (error.exception != null) {
          // Errors without an exception are ignored here. The Ups screen gets the endpoint, the
          // error, its status code, the raw response body and the service-work flag.
          navigator.navigateAndClean(
            FenixDestination.Ups(
              FenixUpsArgs(
                error.endpoint,
                null,
                error,
                error.statusCode,
                FenixUpsType.EXCEPTION,
                responseBody = error.raw,
                isApiServiceWork = error.isApiServiceWork,
              ),
            ),
          )
        }
      }
    }
  }

  FenixTheme {
    // Every screen inside the graph reads these values instead of the globals. `LocalFenix` is
    // also provided explicitly, even though its default is already `Fenix`.
    CompositionLocalProvider(
      LocalFenix provides Fenix,
      LocalFenixConfig provides updatedConfig,
      LocalFenixEvents provides updatedEvents,
      LocalFenixLaunchMode provides launchMode,
      LocalFenixNavigator provides navigator,
    ) {
      // The surface fills the window, stays inside the system bars and paints a white background
      // behind all screens.
      Surface(
        modifier = Modifier
          .fillMaxSize()
          .systemBarsPadding(),
        color = fenixWhite,
      ) {
        FenixOverlayService {
          FenixGraph(
            navController,
            startDestination,
          )
        }
      }
    }
  }
}
