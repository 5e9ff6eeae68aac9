/*
 * Supplies an OrderHistoryDao from Koin on demand: nothing is resolved when the object is built,
 * only when invoke runs, and each call does a fresh lookup.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.database.dao.OrderHistoryDao

@OptIn(KoinInternalApi::class)
class OrderHistoryDaoInject(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> OrderHistoryDao {

    override operator fun invoke(): OrderHistoryDao {
        // A scope component uses its own scope and any other component uses the root scope; Koin
        // throws if no definition matches.
        return (if (component is KoinScopeComponent) component.scope
        else component.getKoin().scopeRegistry.rootScope)
            .get(qualifier, parameters)
    }
}
