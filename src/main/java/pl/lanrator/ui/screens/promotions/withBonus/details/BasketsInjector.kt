@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package pl.lanrator.ui.screens.promotions.withBonus.details

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.basket.Baskets

// Resolves from the component's own scope if it has one, else from the root scope.
class BasketsInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : () -> Baskets {
    /**
     * Each call performs a fresh scope lookup; nothing is stored here. A null qualifier or
     * parameters factory is handed to get as is, leaving the default definition and no parameters
     * to Koin.
     */
    override fun invoke(): Baskets =
        ((component as? KoinScopeComponent)?.scope
        ?: component.getKoin().scopeRegistry.rootScope)
            .get(Baskets::class, qualifier, parameters)
}
