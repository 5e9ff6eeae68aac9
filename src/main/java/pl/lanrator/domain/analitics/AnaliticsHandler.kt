/*
 * Contract for analytics sinks, which filter events and then process them asynchronously.
 */
package pl.lanrator.domain.analitics

interface AnaliticsHandler {
    fun canHandle(event: AnaliticsEvent): Boolean
    suspend fun handle(context: AnaliticsContext, event: AnaliticsEvent)
}
