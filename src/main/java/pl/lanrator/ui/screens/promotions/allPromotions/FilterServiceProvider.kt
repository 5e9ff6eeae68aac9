/*
 * Wraps a Koin lookup of FilterService in a Function0, so the lookup runs only when invoked. The
 * opt-in is needed because the root-scope fallback reads scopeRegistry, an internal Koin API.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package pl.lanrator.ui.screens.promotions.allPromotions

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import pl.lanrator.domain.filters.FilterService

// Resolves from the component's own scope when it has one, otherwise from the root scope.
class FilterServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<FilterService?> {
    /**
     * Each call performs a fresh lookup. Koin's get throws when no matching definition exists, so
     * null is never returned despite the declared type.
     */
    override fun invoke(): FilterService = if (component is KoinScopeComponent) component.scope.get(
        FilterService::class,
        qualifier,
        parameters
    ) else component.getKoin().scopeRegistry.rootScope.get(FilterService::class, qualifier, parameters)
}
