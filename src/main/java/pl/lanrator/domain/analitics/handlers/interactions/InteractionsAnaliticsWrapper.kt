/*
 * Contract for recording named user interactions, tagged with the current page.
 */
package pl.lanrator.domain.analitics.handlers.interactions

import pl.lanrator.data.interactions.AnaliticsInteraction

interface InteractionsAnaliticsWrapper {

    suspend fun event(name: String, body: suspend AnaliticsInteraction.() -> Unit)

    fun setPage(name: String)

}
