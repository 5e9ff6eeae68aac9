/*
 * Lazily resolves Baskets from Koin each time it is invoked, so callers can hold it as a plain
 * function rather than the instance.
 */
package pl.lanrator.ui.screens.orderHistory.list.history

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.basket.Baskets

@OptIn(KoinInternalApi::class)
class BasketsProvider(private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> Baskets {
    /**
     * A scoped component resolves from its own scope and any other component from the root scope,
     * both with the stored qualifier and parameters.
     */
    override fun invoke(): Baskets = (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope).get(qualifier, parameters)
}
