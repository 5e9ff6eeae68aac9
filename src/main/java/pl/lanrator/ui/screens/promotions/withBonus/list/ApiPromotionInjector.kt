/*
 * Supplies an ApiPromotion on every call by resolving it from Koin, so whoever holds this function
 * can put off the lookup until the value is actually needed.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package pl.lanrator.ui.screens.promotions.withBonus.list

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion

class ApiPromotionInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ApiPromotion {
    override fun invoke(): ApiPromotion {
        // A component with its own Koin scope resolves from that scope, and any other component
        // falls back to the root scope; the qualifier and parameters factory pass through
        // unchanged.
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(ApiPromotion::class, qualifier, parameters)
    }
}
