package pl.lanrator.ui.screens.estimatorFresh

import app.helpers.CommonHelpers
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.rest.ApiHurt

class EstimatorFreshFiltersSpecialInjectDefault1(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> ApiHurt {
	override fun invoke(): ApiHurt {
		// The scope of a scoped component is tried first. When there is no scope, or it yields
		// null, the lookup falls back to the root scope with the same qualifier and parameters.
		return (component as? KoinScopeComponent)?.scope?.get(qualifier = qualifier, parameters = parameters)
			?: CommonHelpers.getRootScope(component).get(qualifier = qualifier, parameters = parameters)
	}
}
