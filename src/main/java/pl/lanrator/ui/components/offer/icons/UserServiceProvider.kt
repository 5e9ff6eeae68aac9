/*
 * Supplies a UserService on demand as a function. If the component is a KoinScopeComponent, the
 * service comes from its own scope. Otherwise it comes from the root scope of the component's Koin
 * instance. Both lookups use the same qualifier and parameters.
 */
package pl.lanrator.ui.components.offer.icons

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.user.UserService

class UserServiceProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> UserService {
    /**
     * The KoinInternalApi opt-in is required to reach scopeRegistry.rootScope directly.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): UserService = (component as? KoinScopeComponent)?.scope?.get<UserService>(qualifier, parameters) ?: component.getKoin().scopeRegistry.rootScope.get<UserService>(qualifier, parameters)
}
