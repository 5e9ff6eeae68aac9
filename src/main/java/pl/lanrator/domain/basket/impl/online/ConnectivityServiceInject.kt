/*
 * Acts as a function returning ConnectivityService; every call resolves it from the given Koin
 * component with the optional qualifier and parameter factory, so lookup waits until invoked.
 */
package pl.lanrator.domain.basket.impl.online

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.utility.ConnectivityService

class ConnectivityServiceInject(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ConnectivityService {

    override fun invoke(): ConnectivityService =
        component.get(qualifier, parameters)
}
