/*
 * Reports a screen change to Firebase and to the interactions handler. Both reports look up the
 * screen's PageStore through DeeplinksService and use its analytics page name. Firebase gets a
 * screen_view event with the name and the screen's class. The interactions wrapper gets the
 * current page set. A screen with no PageStore still reports, with fallback values.
 */
package pl.lanrator.domain.analitics.events.application

import androidx.core.os.bundleOf
import cafe.adriel.voyager.core.screen.Screen
import pl.lanrator.annotations.PageStore
import pl.lanrator.domain.analitics.AnaliticsContext
import pl.lanrator.domain.analitics.AnaliticsEvent
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.ReportToFirebase
import pl.lanrator.domain.analitics.handlers.interactions.InteractionsAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.interactions.ReportToInteractions
import pl.lanrator.domain.deeplinks.DeeplinksService

data class ScreenChangedEvent(
    private val screen: Screen,
    private val deeplinksService: DeeplinksService
) : AnaliticsEvent(),
    ReportToFirebase,
    ReportToInteractions {

    /**
     * The getter queries deeplinksService again on every access; nothing is cached.
     */
    private val pageStore: PageStore?
        get() = deeplinksService.getPageStore(screen)

    override suspend fun toFirebase(context: AnaliticsContext, wrapper: FirebaseAnaliticsWrapper) {
        // Reads the PageStore once into a local, so a single lookup serves the whole bundle.
        val pageStore = pageStore
        // With no PageStore, screen_name is put as null, while screen_class is always the simple
        // class name.
        wrapper.event("screen_view", bundleOf(
            "screen_name" to pageStore?.pageNameForAnalytics,
            "screen_class" to screen.javaClass.simpleName
        ))
    }

    override suspend fun toInteraction(context: AnaliticsContext, wrapper: InteractionsAnaliticsWrapper) {
        val pageStore = pageStore
        // A screen without a PageStore is reported as the page "N/A".
        wrapper.setPage(pageStore?.pageNameForAnalytics ?: "N/A")
    }
}
