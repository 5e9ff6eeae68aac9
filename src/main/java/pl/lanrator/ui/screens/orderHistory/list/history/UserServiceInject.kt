/*
 * Supplies UserService on demand: each invoke asks Koin again rather than caching. It resolves
 * from the component's own scope when it is a KoinScopeComponent and otherwise from the root
 * scope, forwarding the qualifier and parameters.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import kotlin.jvm.functions.Function0
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.user.UserService

@OptIn(KoinInternalApi::class)
class UserServiceInject(private val component: KoinComponent, private val qualifier: Qualifier?, private val function: ParametersDefinition?) :
    Function0<UserService> {
    override fun invoke(): UserService {
        return (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get<UserService>(qualifier, function)
    }
}
