/*
 * Wraps the Koin lookup of an ApiSalesRep in a plain () -> ApiSalesRep, so the lookup runs only
 * when the function is called and again on every call.
 */
package pl.lanrator.domain.services

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.rest.ApiSalesRep

/**
A function that returns [ApiSalesRep]. Obtains it from Koin DI.
 */
@OptIn(KoinInternalApi::class)
class ApiSalesRepProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> ApiSalesRep{
    override fun invoke(): ApiSalesRep {
        // The stored qualifier and parameters go to the component's own scope when it has one,
        // else to the root scope; Koin throws when nothing matches.
        return if (component is KoinScopeComponent)
            component.scope.get(qualifier = qualifier, parameters = parameters)
        else
            component.getKoin().scopeRegistry.rootScope.get(qualifier = qualifier, parameters = parameters)
    }
}
