/*
 * Provides OfferService lazily: invoking the function asks Koin, through the held component, for
 * the definition matching the stored qualifier.
 */
package pl.lanrator.domain.basket.impl.online

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.services.OfferService

class OfferServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    Function0<OfferService> {
    override fun invoke(): OfferService {
        // Any failure to resolve surfaces here, at call time, not at construction.
        return component.get<OfferService>(qualifier = qualifier, parameters = parameters)
    }
}
