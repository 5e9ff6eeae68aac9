/*
 * Supplies a DealsDao on each call by resolving it from Koin. It uses the component's own scope
 * when the component is scoped and the root scope otherwise, passing along an optional qualifier
 * and lazily built parameters.
 */
package pl.lanrator.ui.screens.deals.details.freshMeat

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.database.dao.DealsDao

/**
 * Every invoke repeats the lookup, so whether the same DAO comes back depends on the Koin
 * definition.
 */
@OptIn(KoinInternalApi::class)
private class DealsDaoProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> DealsDao {

    // Scoped components resolve from their own scope, others from the root scope
    override fun invoke(): DealsDao =
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(
                clazz = DealsDao::class,
                qualifier = qualifier,
                parameters = parameters,
            )
}
