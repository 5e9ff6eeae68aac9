/*
 * Turns a Koin lookup of FilterService into a () -> FilterService value and repeats the lookup on
 * each call, so a factory definition gives a new instance each time and a single gives the same
 * one.
 */
@file:OptIn(KoinInternalApi::class)

package pl.lanrator.ui.screens.offer.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.filters.FilterService

class FilterServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> FilterService {
    override operator fun invoke(): FilterService {
        // The component's own scope is used if it has one, otherwise the root scope.
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get<FilterService>(qualifier, parameters)
    }
}
