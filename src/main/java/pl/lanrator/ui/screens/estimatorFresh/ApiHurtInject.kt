/*
 * Supplies an ApiHurt from Koin each time it is invoked, so it can be passed wherever a () ->
 * ApiHurt is expected.
 */
package pl.lanrator.ui.screens.estimatorFresh

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.rest.ApiHurt

@OptIn(KoinInternalApi::class)
class ApiHurtInject(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> ApiHurt {
	override fun invoke(): ApiHurt {
		// The component's own scope is used only when the component is a KoinScopeComponent;
		// otherwise the root scope is used, with the same qualifier and parameters.
		return (component as? KoinScopeComponent)?.scope?.get<ApiHurt>(qualifier = qualifier, parameters = parameters)
			?: component.getKoin().scopeRegistry.rootScope.get(qualifier = qualifier, parameters = parameters)
	}
}
