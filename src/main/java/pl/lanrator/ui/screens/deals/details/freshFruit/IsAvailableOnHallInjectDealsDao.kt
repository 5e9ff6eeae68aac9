/*
 * Resolves a DealsDao from Koin when invoked, using the component's own scope if it has one and
 * the root scope otherwise.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import pl.lanrator.domain.database.dao.DealsDao

@OptIn(KoinInternalApi::class)
class IsAvailableOnHallInjectDealsDao (
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<DealsDao> {
    override operator fun invoke(): DealsDao {
        val scope: Scope = if (component is KoinScopeComponent)
            component.scope else
            component.getKoin().scopeRegistry.rootScope
        // Qualifier and parameters pass through unchanged; each invoke does a fresh lookup.
        return scope.get<DealsDao>(qualifier, parameters)
    }
}
