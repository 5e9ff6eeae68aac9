/*
 * Fetches an OfferDao from Koin each time this no-argument function is called; opting in is needed
 * to touch the internal scope registry that holds the root scope.
 */
@file:OptIn(KoinInternalApi::class)

package pl.lanrator.ui.screens.offer.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.database.dao.OfferDao

class InjectOfferDao(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
): Function0<OfferDao> {
    /**
     * A scoped component uses its own scope; any other component uses the root scope, passing the
     * qualifier and parameters on.
     */
    override fun invoke(): OfferDao = when (component) {
        is KoinScopeComponent -> component.scope
        else -> component.getKoin().scopeRegistry.rootScope
    }.get(qualifier, parameters)
}
