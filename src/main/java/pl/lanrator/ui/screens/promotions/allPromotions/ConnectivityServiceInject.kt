/*
 * Fetches a ConnectivityService from Koin each time the function object is called. A
 * KoinScopeComponent with a scope resolves through that scope first, and everything else goes to
 * the root scope, read from the registry that needs the internal-API opt-in.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package pl.lanrator.ui.screens.promotions.allPromotions

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.utility.ConnectivityService

class ConnectivityServiceInject(
    private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?
) : () -> ConnectivityService {
    override fun invoke(): ConnectivityService {
        (component as? KoinScopeComponent)?.scope?.let {
            return it.get(qualifier = qualifier, parameters = parameters)
        }
        // Reached only when the component has no usable scope; the qualifier and parameter factory
        // are the same as above.
        return component.getKoin().scopeRegistry.rootScope.get(qualifier = qualifier, parameters = parameters)
    }
}
