/*
 * Wraps app content and draws overlays above it. One FenixOverlaysService is remembered per host
 * and provided through FenixLocalOverlayService, so descendants can push, update or drop entries.
 * The host collects the service's state flow, and each new map triggers recomposition that draws
 * every visible entry inside a full-size box padded for the system bars.
 */
package com.fendedex.fenix.v2.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Defaults to null, so code reading it outside a FenixOverlayService host gets no service and must
 * handle that.
 */
val FenixLocalOverlayService: ProvidableCompositionLocal<FenixOverlaysService?> =
    staticCompositionLocalOf<FenixOverlaysService?> { null }

@Composable
fun FenixOverlayService(
    innerPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable () -> Unit,
) {
    val currentContent by rememberUpdatedState(content)
    val contentPaddingValues by rememberUpdatedState(innerPadding)
    // Remembered so the same service and its entries survive recomposition of this host.
    val service = remember { FenixOverlaysService() }

    CompositionLocalProvider(FenixLocalOverlayService provides service) {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            currentContent()
            val overlays by service.overlays.collectAsState()
            Box(modifier = Modifier.systemBarsPadding().fillMaxSize()) {
                val filtered =
                    overlays.filter { (key, info) ->
                        info.visible
                    }

                // Box stacks later children on top, so entries draw in map insertion order and a
                // newer push covers older ones; re-pushing an existing id keeps its first
                // position.
                filtered.forEach { (key, info) -> info.content(contentPaddingValues) }
            }
        }
    }
}
