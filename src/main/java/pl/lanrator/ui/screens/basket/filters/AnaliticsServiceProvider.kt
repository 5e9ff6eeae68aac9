/*
 * Supplies an AnaliticsService from Koin each time it is invoked, so the lookup happens at call
 * time rather than at construction. The qualifier and the lazily built parameters are passed
 * through unchanged to pick the matching definition.
 */
package pl.lanrator.ui.screens.basket.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.analitics.AnaliticsService

@OptIn(KoinInternalApi::class)
class AnaliticsServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
): () -> AnaliticsService {
    override fun invoke(): AnaliticsService = run {
        // A component without a scope of its own resolves from the global root scope instead, so
        // scoped definitions are only reachable through a KoinScopeComponent.
        val scope = (component as? KoinScopeComponent)?.scope ?: component.getKoin().scopeRegistry.rootScope
        scope.get<AnaliticsService>(
            clazz = AnaliticsService::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
