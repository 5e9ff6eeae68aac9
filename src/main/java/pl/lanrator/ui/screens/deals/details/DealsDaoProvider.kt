/*
 * Supplies a DealsDao through a no-argument function. Each call picks a Koin scope from the stored
 * component and resolves the dao there, using the stored qualifier and parameters.
 */
package pl.lanrator.ui.screens.deals.details

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import pl.lanrator.domain.database.dao.DealsDao

@OptIn(KoinInternalApi::class)
private class DealsDaoProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DealsDao {
    override fun invoke(): DealsDao {
        // A scoped component resolves from its own scope. Any other component falls back to the
        // Koin root scope.
        val scope = when (component) {
            is KoinScopeComponent -> component.scope
            else -> component.getKoin().scopeRegistry.rootScope
        }

        return scope.get<DealsDao>(qualifier, parameters)
    }
}
