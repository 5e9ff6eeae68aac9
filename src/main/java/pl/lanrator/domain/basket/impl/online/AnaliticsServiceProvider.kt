/*
 * Wraps a Koin lookup of AnaliticsService in a no-argument function, so resolution waits until a
 * caller invokes it rather than happening at construction.
 */
package pl.lanrator.domain.basket.impl.online

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.analitics.AnaliticsService

class AnaliticsServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    Function0<AnaliticsService> {
    override fun invoke(): AnaliticsService {
        // A null qualifier selects the unqualified definition registered for AnaliticsService.
        return component.get<AnaliticsService>(qualifier = qualifier, parameters = parameters)
    }
}
