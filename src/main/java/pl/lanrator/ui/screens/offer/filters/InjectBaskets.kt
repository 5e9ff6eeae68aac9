/*
 * Wraps a Koin lookup of Baskets in a no-argument function that resolves again on every call; the
 * opt-in covers the internal scope registry used to reach the root scope.
 */
@file:OptIn(KoinInternalApi::class)

package pl.lanrator.ui.screens.offer.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.basket.Baskets

class InjectBaskets(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
): Function0<Baskets> {
    /**
     * Scope components resolve from their own scope, and any other component from the root scope.
     */
    override fun invoke(): Baskets = when (component) {
        is KoinScopeComponent -> component.scope
        else -> component.getKoin().scopeRegistry.rootScope
    }.get(qualifier, parameters)
}
