/*
 * Wraps a Koin lookup of Baskets in a no-argument function, so every call asks Koin again with the
 * stored qualifier and parameters.
 */
package pl.lanrator.ui.screens.coupons

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import pl.lanrator.domain.basket.Baskets

class BasketsProvider(
    private val component: KoinComponent,
    private val qualifier: (Qualifier)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Baskets {
    /**
     * Scoped components resolve from their own scope; any other component falls back to the global
     * Koin container.
     */
    override fun invoke(): Baskets = when (component) {
        is KoinScopeComponent -> component.scope.get<Baskets>(qualifier, parameters)
        else -> component.getKoin().get<Baskets>(qualifier, parameters)
    }
}
