/*
 * Sends analytics events to every AnaliticsHandler registered in Koin's root scope. Callers pass a
 * suspend lambda that builds the event. It runs later on the IO dispatcher in a detached
 * coroutine, so report returns at once and the event is built off the caller's thread. The handler
 * list is resolved lazily on the first event.
 */
package pl.lanrator.domain.analitics

import org.koin.core.annotation.KoinInternalApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.domain.services.application.ApplicationService

class AnaliticsService : KoinComponent {

    private val scope: CoroutineScope = GlobalScope //events are reported outside of any caller's coroutine scope

    val applicationService by inject<ApplicationService>()

    @OptIn(KoinInternalApi::class)
    private val handlers: List<AnaliticsHandler> by lazy {

        getKoin().scopeRegistry.rootScope.getAll<AnaliticsHandler>()
    }

    fun defaultAnaliticsContext(): AnaliticsContext {
        return AnaliticsContext(currentScreen = applicationService.workflow.value)
    }

    /**
     * The default context is evaluated when report is called, before the launch, so it records the
     * screen at call time rather than when the event is built.
     */
    fun report(context: AnaliticsContext = defaultAnaliticsContext(), body: suspend () -> AnaliticsEvent) {
        scope.launch(Dispatchers.IO) {
            val event = body()
            // A throwing handler is only logged, so the remaining handlers still receive the
            // event.
            handlers.forEach { handler -> try {
                if(handler.canHandle(event)) {
                    handler.handle(context, event)
                }
            } catch (suppress: Throwable)
            {
                suppress.printStackTrace()
            } }
        }
    }
}
