package pl.lanrator.ui.screens.deals.list

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.rest.ApiHurt

/**
 * Resolves [ApiHurt] from the component's own scope when it has one, otherwise from the root scope.
 */
@OptIn(KoinInternalApi::class)
fun KoinComponent.injectApiHurt(
    qualifier: Qualifier? = null,
    parameters: (() -> ParametersHolder)? = null,
): () -> ApiHurt {
    val component = this
    return {
        // The scope is chosen when the returned function runs, not when it is created, so each
        // call sees the component's current scope.
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        // Each call performs a fresh lookup, so the result follows the binding's scope rules
        // rather than being cached here.
        scope.get(ApiHurt::class, qualifier, parameters)
    }
}
