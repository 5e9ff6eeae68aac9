/*
 * Suspends the calling coroutine for 500 milliseconds, then returns.
 */
package pl.lanrator.ui.screens.offer

internal suspend fun delayCollectStart() {
    kotlinx.coroutines.delay(500)
}
