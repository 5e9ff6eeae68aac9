package pl.lanrator.ui.navigation.stack

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pl.lanrator.ui.base.ScreenAvailable
import pl.lanrator.ui.screens.pageNotFound.PageNotFoundScreen

/**
 * Runs the availability checks on the caller's context, then switches to Main so the callback
 * always receives the list on the main thread.
 */
suspend fun map(
    items: List<Any?>,
    callback: (List<Any?>) -> Unit,
): Unit
{
  // Screens that report themselves unavailable are swapped for a page-not-found screen
  val mapped =
    items.map {
      if (it is ScreenAvailable && !it.isAvailable())
        PageNotFoundScreen()
      else
        it
    }

  // Switching here keeps the callback on Main even when the mapping ran on a background
  // dispatcher.
  withContext(Dispatchers.Main)
  {
    callback(mapped)
  }
}
