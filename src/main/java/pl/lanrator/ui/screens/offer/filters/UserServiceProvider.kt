/*
 * Exposes a Koin lookup of UserService as a function value, so the service is resolved only when
 * that function is called.
 */
@file:OptIn(KoinInternalApi::class)

package pl.lanrator.ui.screens.offer.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.user.UserService

class UserServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> UserService {
    override operator fun invoke(): UserService {
        // Non-scoped components fall back to the root scope; a missing definition surfaces as a
        // Koin exception from get at invoke time, not at construction.
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get<UserService>(qualifier, parameters)
    }
}
