/*
 * Hands out an Android Context from Koin as a no-argument function that looks it up each time it
 * is called; the opt-in allows the internal registry access.
 */
@file:OptIn(KoinInternalApi::class)

package pl.lanrator.ui.screens.offer.filters

import org.koin.core.annotation.KoinInternalApi
import android.content.Context
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectContext(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
): Function0<Context> {
    /**
     * A KoinScopeComponent resolves in its own scope; otherwise the lookup falls back to the root
     * scope.
     */
    override fun invoke(): Context = when (component) {
        is KoinScopeComponent -> component.scope
        else -> component.getKoin().scopeRegistry.rootScope
    }.get(qualifier, parameters)
}
