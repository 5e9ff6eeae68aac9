/*
 * Resolves a UserService from Koin on every invoke, with the given qualifier and parameters, so
 * callers can hold this function instead of the service.
 */
package pl.lanrator.ui.screens.tallerio

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.user.UserService

class UserServiceProvider(
	private val component: KoinComponent,
	private val qualifier: Qualifier?,
	private val parameters: (ParametersDefinition)?,
) : () -> UserService {
	@OptIn(KoinInternalApi::class)
	override fun invoke(): UserService =
		if (component is KoinScopeComponent) {
			component.scope
		} else {
			// Components without a scope of their own fall back to the root scope.
			component.getKoin().scopeRegistry.rootScope
		}.get<UserService>(qualifier, parameters)
}
