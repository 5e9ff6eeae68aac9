/*
 * One-way latch: it sets firstScroll to true once userClosed is true and never resets it, so
 * repeated runs change nothing.
 */
package pl.lanrator.ui.screens.orderHistory.details.history

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ContentWithDataFirstScrollEffect(
	private val firstScroll: MutableState<Boolean>,
	private val userClosed: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		if (!firstScroll.value && userClosed.value) {
			firstScroll.value = true
		}
	}
}
