/*
 * Defers lookup of Baskets until invoked, exposing it as a () -> Baskets function; the opt-in is
 * needed because the fallback reads Koin's internal scopeRegistry.
 */
@file:OptIn(KoinInternalApi::class)

package pl.lanrator.ui.screens.offer.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.basket.Baskets

class BasketsProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Baskets {
    override operator fun invoke(): Baskets {
        // KoinScopeComponent instances resolve in their own scope, every other component in the
        // root scope.
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get<Baskets>(qualifier, parameters)
    }
}
