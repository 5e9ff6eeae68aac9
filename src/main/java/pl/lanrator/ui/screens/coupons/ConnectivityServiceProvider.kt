/*
 * Wraps a Koin lookup of ConnectivityService in a no-argument function, so every call asks Koin
 * again with the stored qualifier and parameters.
 */
package pl.lanrator.ui.screens.coupons

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import pl.lanrator.domain.utility.ConnectivityService

class ConnectivityServiceProvider(
    private val component: KoinComponent,
    private val qualifier: (Qualifier)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ConnectivityService {
    /**
     * Scoped components resolve from their own scope; any other component falls back to the global
     * Koin container.
     */
    override fun invoke(): ConnectivityService = when (component) {
        is KoinScopeComponent -> component.scope.get<ConnectivityService>(qualifier, parameters)
        else -> component.getKoin().get<ConnectivityService>(qualifier, parameters)
    }
}
