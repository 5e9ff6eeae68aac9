/*
 * Resolves an ApiSalesRep through Koin on each invoke, so it can be passed around as a plain
 * function; the opt-in covers the internal scopeRegistry access.
 */
@file:OptIn(KoinInternalApi::class)

package pl.lanrator.ui.screens.offer.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.rest.ApiSalesRep

class ApiSalesRepProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ApiSalesRep {
    override operator fun invoke(): ApiSalesRep {
        // Scoped components use their own scope; any other component falls back to the root scope.
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get<ApiSalesRep>(qualifier, parameters)
    }
}
