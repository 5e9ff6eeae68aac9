/*
 * Supplies Baskets from Koin as a function object. Every invoke looks the instance up again, in
 * the component's own scope when it has one and in the root scope otherwise, using the stored
 * qualifier and parameters.
 */
package pl.lanrator


import org.koin.core.component.KoinComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import pl.lanrator.domain.basket.Baskets

@OptIn(KoinInternalApi::class)
internal class BasketsInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Baskets {
    override fun invoke(): Baskets {
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            // scopeRegistry is internal Koin API, which is why the class opts in to
            // KoinInternalApi.
            component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(Baskets::class, qualifier, parameters)
    }
}
