/*
 * Builds an effect body that logs the current search state at error level each time it runs.
 */
package pl.lanrator.ui.screens.offer

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal fun OfferContentSearchStateLog(
    log: Timber.Tree,
    state: State<SearchState>,
): suspend CoroutineScope.() -> Unit = {
        log.e("STATE changin to ${state.value}")
}
