@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package pl.lanrator.ui.screens.promotions.withBonus.details

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.rest.ApiHurt

// Resolves from the component's own scope if it has one, else from the root scope.
class ApiHurtInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : () -> ApiHurt {
    /**
     * Resolution runs on every call, not once at construction, so each invoke sees the scope as it
     * is then. A scope component always wins over the root scope, and qualifier and parameters
     * pass through unchanged.
     */
    override fun invoke(): ApiHurt =
        ((component as? KoinScopeComponent)?.scope
        ?: component.getKoin().scopeRegistry.rootScope)
            .get(ApiHurt::class, qualifier, parameters)
}
