/*
 * Builds a deferred lookup of UserService. The returned lambda, when called, uses the component's
 * own scope if it is a KoinScopeComponent, otherwise Koin's root scope. It then gets the service
 * there with the given qualifier and parameters.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.user.UserService

@OptIn(KoinInternalApi::class)
fun getService(component: KoinComponent, qualifier: Qualifier?, parameters: ParametersDefinition?) =
    { (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope }.let { getScope ->

        { getScope().let { s ->
            s.get<UserService>(qualifier = qualifier, parameters = parameters)
        }}
    }
