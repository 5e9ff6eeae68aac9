/*
 * Provides an OfferCategoryDao from Koin as a no-argument function, repeating the lookup on every
 * call; the opt-in permits reading the internal scope registry for the root scope.
 */
@file:OptIn(KoinInternalApi::class)

package pl.lanrator.ui.screens.offer.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.database.dao.OfferCategoryDao

class InjectOfferCategoryDao(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
): Function0<OfferCategoryDao> {
    /**
     * Lookup happens in the component's scope if it is a scope component, otherwise in the root
     * scope.
     */
    override fun invoke(): OfferCategoryDao = when (component) {
        is KoinScopeComponent -> component.scope
        else -> component.getKoin().scopeRegistry.rootScope
    }.get(qualifier, parameters)
}
