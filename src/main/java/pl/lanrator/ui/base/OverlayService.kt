package pl.lanrator.ui.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The overlays service of the nearest [OverlayService]; outside one, a service whose overlays
 * nobody draws.
 */
val LocalOverlayService: ProvidableCompositionLocal<HurtOverlaysService> =
    staticCompositionLocalOf { HurtOverlaysService() }

/**
 * The overlay being drawn, inside an overlay's content; null elsewhere.
 */
val LocalOverlayInfo: ProvidableCompositionLocal<HurtOverlayInfo?> =
    staticCompositionLocalOf { null }

/**
 * Draws [content] and, above it, the visible overlays pushed to its service, each given
 * [innerPadding].
 */
@Composable
fun OverlayService(
    innerPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable () -> Unit,
) {
    val currentContent by rememberUpdatedState(content)
    val contentPaddingValues by rememberUpdatedState(innerPadding)
    val service = remember { HurtOverlaysService() }

    CompositionLocalProvider(LocalOverlayService provides service) {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            currentContent()
            val overlays by service.overlays.collectAsState()
            Box(modifier = Modifier.systemBarsPadding().fillMaxSize()) {
                overlays.values.filter { it.visible }.forEach { info ->
                    key(info.id) {
                        CompositionLocalProvider(LocalOverlayInfo provides info) {
                            info.content(contentPaddingValues)
                        }
                    }
                }
            }
        }
    }
}
