/*
 * Defers getting an ApiHurt until it is called, so a holder can keep a plain () -> ApiHurt; each
 * invoke resolves it again through Koin with the stored qualifier and parameters.
 */
package pl.lanrator.domain.services

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.rest.ApiHurt

/**
A function that returns [ApiHurt]. Obtains it from Koin DI.
 */
@OptIn(KoinInternalApi::class)
class ApiHurtProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> ApiHurt{
    override fun invoke(): ApiHurt {
        // A scoped component resolves from its own scope and any other component uses the root
        // scope; Koin throws if no matching definition exists.
        return if (component is KoinScopeComponent)
            component.scope.get(qualifier = qualifier, parameters = parameters)
        else
            component.getKoin().scopeRegistry.rootScope.get(qualifier = qualifier, parameters = parameters)
    }
}
