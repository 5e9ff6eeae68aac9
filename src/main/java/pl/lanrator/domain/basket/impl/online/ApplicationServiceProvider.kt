/*
 * Supplies ApplicationService on demand: each invoke asks the Koin component to resolve it, so
 * nothing is fetched while the provider is being constructed.
 */
package pl.lanrator.domain.basket.impl.online

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.services.application.ApplicationService

class ApplicationServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    Function0<ApplicationService> {
    override fun invoke(): ApplicationService {
        // Koin throws here if no matching definition is registered.
        return component.get<ApplicationService>(qualifier = qualifier, parameters = parameters)
    }
}
