/*
 * Wraps a Koin lookup of ConnectivityService in a function object, so callers get the service only
 * when they invoke it; qualifier and parameters are kept and reused on every call.
 */
@file:OptIn(KoinInternalApi::class)

package pl.lanrator.ui.screens.offer.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.utility.ConnectivityService

class ConnectivityServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ConnectivityService {
    override operator fun invoke(): ConnectivityService {
        // The root scope is the fallback for components that carry no scope of their own.
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get<ConnectivityService>(qualifier, parameters)
    }
}
