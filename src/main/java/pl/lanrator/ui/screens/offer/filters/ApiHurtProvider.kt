/*
 * Resolves an ApiHurt from Koin on each call, so a holder of this function does a fresh lookup per
 * call rather than keeping one instance.
 */
@file:OptIn(KoinInternalApi::class)

package pl.lanrator.ui.screens.offer.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.rest.ApiHurt

class ApiHurtProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ApiHurt {
    /**
     * Scope components resolve from their own scope; any other component falls back to the Koin
     * root scope with the same qualifier and parameters.
     */
    override fun invoke(): ApiHurt = when (component) {
        is KoinScopeComponent -> component.scope.get(qualifier, parameters)
        else -> component.getKoin().scopeRegistry.rootScope.get(qualifier, parameters)
    }
}
