/*
 * Reports a ScreenChangedEvent through the injected AnaliticsService whenever the navigator's top
 * screen changes, passing that screen and the DeeplinksService to the event.
 */
package pl.lanrator.ui.components.app

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import cafe.adriel.voyager.navigator.Navigator
import org.koin.compose.koinInject
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.events.application.ScreenChangedEvent
import pl.lanrator.domain.deeplinks.DeeplinksService

@Composable
fun HandleNavigationAnalitics(navigator: Navigator) {
    val analiticsService = koinInject<AnaliticsService>()
    val deeplinksService = koinInject<DeeplinksService>()
    // Keyed on lastItem, so the effect reports once on first composition and again each time the
    // top screen changes.
    LaunchedEffect(navigator.lastItem) {
        analiticsService.report {
            ScreenChangedEvent(
                navigator.lastItem,
                deeplinksService
            )
        }
    }
}
