/*
 * Supplies Baskets from Koin on every invocation. The calling component's own scope is preferred
 * when it has one; otherwise the root scope from Koin's internal registry answers, with qualifier
 * and parameters forwarded either way.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package pl.lanrator.ui.screens.promotions.allPromotions

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.basket.Baskets

class BasketsInject(
    private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?
) : () -> Baskets {
    override fun invoke(): Baskets {
        (component as? KoinScopeComponent)?.scope?.let {
            // Early return means the root scope is never consulted once a scope exists.
            return it.get(qualifier = qualifier, parameters = parameters)
        }
        return component.getKoin().scopeRegistry.rootScope.get(qualifier = qualifier, parameters = parameters)
    }
}
