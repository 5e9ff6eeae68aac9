@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package pl.lanrator.ui.screens.promotions.withBonus.details

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.database.dao.OfferDao

// Resolves from the component's own scope if it has one, else from the root scope.
class OfferDaoInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?) : () -> OfferDao {
    /**
     * The lookup is repeated on each invoke rather than cached, so callers get whatever the
     * current scope yields. When the component is not a KoinScopeComponent, the root scope from
     * CommonHelpers is used instead.
     */
    override fun invoke(): OfferDao =
        ((component as? KoinScopeComponent)?.scope
        ?: component.getKoin().scopeRegistry.rootScope)
            .get(OfferDao::class, qualifier, parameters)
}
