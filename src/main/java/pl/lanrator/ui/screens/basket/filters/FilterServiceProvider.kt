/*
 * Fetches a FilterService from Koin on every invocation, not once, honouring the given qualifier
 * and the parameters factory.
 */
package pl.lanrator.ui.screens.basket.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.filters.FilterService

@OptIn(KoinInternalApi::class)
class FilterServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
): () -> FilterService {
    override fun invoke(): FilterService = run {
        // Non-scoped components fall back to the root scope, so a FilterService declared only
        // inside a scope cannot be found from them.
        val scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
        scope.get<FilterService>(
            clazz = FilterService::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
