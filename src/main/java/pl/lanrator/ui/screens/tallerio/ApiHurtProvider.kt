/*
 * Resolves an ApiHurt from Koin on every invoke, so callers can keep this function and look the
 * dependency up only when they need it.
 */
package pl.lanrator.ui.screens.tallerio

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.rest.ApiHurt

class ApiHurtProvider(
	private val component: KoinComponent,
	private val qualifier: Qualifier?,
	private val parameters: (ParametersDefinition)?,
) : () -> ApiHurt {
	@OptIn(KoinInternalApi::class)
	override fun invoke(): ApiHurt =
		if (component is KoinScopeComponent) {
			component.scope
		} else {
			// Components without their own scope resolve from the root scope of their Koin
			// instance.
			component.getKoin().scopeRegistry.rootScope
		}.get<ApiHurt>(qualifier, parameters)
}
