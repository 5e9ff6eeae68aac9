/*
 * Obtains a FilterService from Koin per call. When the component owns a scope, that scope is
 * searched; otherwise the root scope from Koin's internal registry is used, with the same
 * qualifier and parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package pl.lanrator.ui.screens.promotions.allPromotions

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.filters.FilterService

class FilterServiceInject(
    private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?
) : () -> FilterService {
    override fun invoke(): FilterService {
        (component as? KoinScopeComponent)?.scope?.let {
            // Returning here skips the root-scope lookup entirely for scoped components.
            return it.get(qualifier = qualifier, parameters = parameters)
        }
        return component.getKoin().scopeRegistry.rootScope.get(qualifier = qualifier, parameters = parameters)
    }
}
