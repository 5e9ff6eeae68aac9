package com.fendedex.fenix.v1.presentation

import android.view.View
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps suspend call with loading state
 */
internal suspend inline fun CoroutineScope.withProgress(
    progressBar: FrameLayout?,
    crossinline call: suspend () -> Unit
) {
    // Visibility changes are switched to the main thread, so callers may invoke this from any
    // dispatcher.
    withContext(Dispatchers.Main) { progressBar?.visibility = View.VISIBLE }
    try {
        call()
    } finally {
        // Runs in finally so the bar is hidden even when the call throws or the coroutine is
        // cancelled.
        withContext(Dispatchers.Main) { progressBar?.visibility = View.GONE }
    }
}
