/*
 * Resolves an AllPromotionsDao from Koin each time it is called, as a zero-argument function. A
 * component that is a KoinScopeComponent with a scope is asked first; otherwise the lookup falls
 * back to Koin's root scope, which is why Koin internal API is opted in.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package pl.lanrator.ui.screens.promotions.allPromotions

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.database.dao.AllPromotionsDao

class AllPromotionsDaoInject(
    private val component: KoinComponent, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?
) : () -> AllPromotionsDao {
    override fun invoke(): AllPromotionsDao {
        (component as? KoinScopeComponent)?.scope?.let {
            // The qualifier and parameter factory pass through unchanged, so definitions bound to
            // this component's scope are found.
            return it.get(qualifier = qualifier, parameters = parameters)
        }
        return component.getKoin().scopeRegistry.rootScope.get(qualifier = qualifier, parameters = parameters)
    }
}
