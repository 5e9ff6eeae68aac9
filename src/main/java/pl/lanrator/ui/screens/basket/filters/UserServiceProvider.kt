/*
 * Obtains a UserService from Koin anew on each invocation, using the given qualifier and
 * parameters factory to choose and build the instance.
 */
package pl.lanrator.ui.screens.basket.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.user.UserService

@OptIn(KoinInternalApi::class)
class UserServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
): () -> UserService {
    override fun invoke(): UserService = run {
        // Scope choice falls back to the root scope whenever the component does not implement
        // KoinScopeComponent.
        val scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
        scope.get<UserService>(
            clazz = UserService::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
