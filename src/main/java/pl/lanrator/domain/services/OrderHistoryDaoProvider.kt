/*
 * Lets code hold an OrderHistoryDao as a () -> OrderHistoryDao and resolve it lazily; each call
 * asks Koin again, so whether callers share one instance depends on how the definition is
 * declared.
 */
package pl.lanrator.domain.services

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.database.dao.OrderHistoryDao

/**
A function that returns [OrderHistoryDao]. Obtains it from Koin DI.
 */
@OptIn(KoinInternalApi::class)
class OrderHistoryDaoProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () -> OrderHistoryDao{
    override fun invoke(): OrderHistoryDao {
        // A KoinScopeComponent resolves from its own scope, and any other component resolves from
        // the root scope; an unmatched type or qualifier makes Koin throw.
        return if (component is KoinScopeComponent)
            component.scope.get(qualifier = qualifier, parameters = parameters)
        else
            component.getKoin().scopeRegistry.rootScope.get(qualifier = qualifier, parameters = parameters)
    }
}
