/*
 * Resolves a UserService from Koin on each invoke, using the component's own scope when it is a
 * KoinScopeComponent and the root scope otherwise, with the stored qualifier and parameters.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.user.UserService

@OptIn(KoinInternalApi::class)
class UserServiceInject(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> UserService {

    override fun invoke(): UserService {
        return (if (component is KoinScopeComponent) component.scope
        else component.getKoin().scopeRegistry.rootScope)
            .get(qualifier, parameters)
    }

}
