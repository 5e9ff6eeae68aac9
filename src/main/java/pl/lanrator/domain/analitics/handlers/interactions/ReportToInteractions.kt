/*
 * Declares one suspending step that reports an analytics context and wrapper to interactions.
 */
package pl.lanrator.domain.analitics.handlers.interactions

import pl.lanrator.domain.analitics.AnaliticsContext

interface ReportToInteractions {
    suspend fun toInteraction(
        context: AnaliticsContext,
        wrapper: InteractionsAnaliticsWrapper
    )
}
