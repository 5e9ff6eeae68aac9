/*
 * Accepts a Boolean flow collector and returns at once, leaving it untouched.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.FlowCollector

private suspend fun ignoreLoadingCollect(
    collector: FlowCollector<Boolean>
) {
    // intentionally emits nothing
}
