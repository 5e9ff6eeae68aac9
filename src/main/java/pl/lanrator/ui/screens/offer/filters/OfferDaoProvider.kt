/*
 * Provides OfferDao lazily: nothing is resolved at construction, and each invoke asks Koin again
 * with the stored qualifier and parameters.
 */
@file:OptIn(KoinInternalApi::class)

package pl.lanrator.ui.screens.offer.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.database.dao.OfferDao

class OfferDaoProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> OfferDao {
    override operator fun invoke(): OfferDao {
        // A KoinScopeComponent resolves in its own scope; otherwise the lookup goes to the root
        // scope, which needs the internal-API opt-in above.
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get<OfferDao>(qualifier, parameters)
    }
}
