/*
 * Looks up an ApiPromotion through Koin whenever invoked, acting as a plain () -> ApiPromotion.
 * Scope-owning components resolve from their own scope; any other KoinComponent resolves from the
 * root scope, reached through the internal scope registry.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package pl.lanrator.ui.screens.promotions.allPromotions

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion

class ApiPromotionInject(
    private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?
) : () -> ApiPromotion {
    override fun invoke(): ApiPromotion {
        (component as? KoinScopeComponent)?.scope?.let {
            return it.get(qualifier = qualifier, parameters = parameters)
        }
        // Fallback path for a component without a scope: the same qualifier and parameters are
        // applied against the global root scope.
        return component.getKoin().scopeRegistry.rootScope.get(qualifier = qualifier, parameters = parameters)
    }
}
