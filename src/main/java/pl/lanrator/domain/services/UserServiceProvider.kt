/*
 * Gives callers a () -> UserService that looks the service up in Koin only when invoked, repeating
 * the lookup with the same qualifier and parameters on every call.
 */
package pl.lanrator.domain.services

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.user.UserService

/**
A function that returns [UserService]. Obtains it from Koin DI.
 */
@OptIn(KoinInternalApi::class)
class UserServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> UserService{
    override fun invoke(): UserService {
        // Uses the component's own scope if it is a KoinScopeComponent and otherwise the root
        // scope; the lookup throws when no definition matches.
        return if (component is KoinScopeComponent)
            component.scope.get(qualifier = qualifier, parameters = parameters)
        else
            component.getKoin().scopeRegistry.rootScope.get(qualifier = qualifier, parameters = parameters)
    }
}
