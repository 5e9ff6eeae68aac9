/*
 * Adapts a Koin lookup of HallService to Function0, so the service is resolved only when invoked,
 * with the qualifier and parameters fixed at construction.
 */
package pl.lanrator.domain.basket.impl.online

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.services.HallService

class HallServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    Function0<HallService> {
    override fun invoke(): HallService {
        // Null qualifier and parameters mean the default definition with no injection parameters.
        return component.get<HallService>(qualifier = qualifier, parameters = parameters)
    }
}
