/*
 * Suspends for 500 ms, then asks the given requester to scroll its element into view, so it must
 * be called from a coroutine.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package pl.lanrator.ui.components.offer.counter

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

@Suppress("MagicNumber")
internal suspend fun bringIntoViewOnFocus(bringIntoViewRequester: BringIntoViewRequester) {
    delay(500)
    bringIntoViewRequester.bringIntoView()
}
