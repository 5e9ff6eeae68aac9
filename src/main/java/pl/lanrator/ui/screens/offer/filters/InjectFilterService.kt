/*
 * Resolves a FilterService through Koin each time this no-argument function is invoked; the file
 * opts in because the root scope is read from Koin's internal scope registry.
 */
@file:OptIn(KoinInternalApi::class)

package pl.lanrator.ui.screens.offer.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.filters.FilterService

class InjectFilterService(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
): Function0<FilterService> {
    /**
     * The component's own scope is used when it has one, else the root scope, with the stored
     * qualifier and parameters.
     */
    override fun invoke(): FilterService = when (component) {
        is KoinScopeComponent -> component.scope
        else -> component.getKoin().scopeRegistry.rootScope
    }.get(qualifier, parameters)
}
