/*
 * Collects pending deep links from the view model, has deeplinksService resolve each into an
 * action, and pushes that action as a screen on the non-debounced navigator after availability
 * checks.
 */
package pl.lanrator.ui.components.app

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import cafe.adriel.voyager.core.screen.Screen
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pl.lanrator.ui.activities.main.MainActivityViewModel
import pl.lanrator.ui.base.ScreenAvailable
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.pageNotFound.PageNotFoundScreen

@Composable
fun HandlePendingDeepLinks(
  navigator: HurtNavigator,
  viewModel: MainActivityViewModel
) {
  // Keyed on navigator, so collection restarts when a different navigator instance is passed.
  LaunchedEffect(navigator) {
    // collectLatest cancels suspended work for an earlier link once a newer one is emitted.
    viewModel.pendingDeeplink.collectLatest { deeplink ->
      viewModel.deeplinksService(deeplink, navigator.noDebounce) {
        val action = it.action
        launch {
          // When this query flag is "true", an action that is not ScreenAvailable is dropped, and
          // an unavailable one pushes nothing.
          val checkAvailableOnHall = deeplink.getQueryParameter("checkAvailableOnHall") == "true"
          if (checkAvailableOnHall) {
            val availableToBeDisplayed = (action as? ScreenAvailable)
              ?.isAvailableOnHall() ?: return@launch
            if (availableToBeDisplayed) {
              navigator.noDebounce.push(action as Screen)
            }
          } else {
            // Otherwise unavailable screens become PageNotFoundScreen, while actions without
            // ScreenAvailable are pushed unchecked.
            when ((action as? ScreenAvailable)?.isAvailable()) {
              true -> navigator.noDebounce.push(action as Screen)
              false -> navigator.noDebounce.push(PageNotFoundScreen())
              null -> navigator.noDebounce.push(action as Screen)
            }
          }
        }
      }
    }
  }
}

@Deprecated("Not used, but kept here for future reference. Remove the supperssion annotation if you intend to use this.")
inline fun <T> parseDeepLink(link: String, crossinline body: (Uri) -> T) = body(Uri.parse(link))
