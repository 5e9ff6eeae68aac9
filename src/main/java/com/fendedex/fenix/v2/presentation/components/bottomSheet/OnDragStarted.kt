package com.fendedex.fenix.v2.presentation.components.bottomSheet

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * No-op, but it keeps the suspend signature that drag start callbacks expect.
 */
suspend fun onDragStarted(scope: CoroutineScope, offset: Offset) {
    // Nothing to do when a drag starts.
}
