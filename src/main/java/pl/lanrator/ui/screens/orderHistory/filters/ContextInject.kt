/*
 * Resolves an Android Context from Koin each time it is invoked, so the object can be handed to
 * code that expects a plain () -> Context supplier.
 */
package pl.lanrator.ui.screens.orderHistory.filters

import android.content.Context
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ContextInject(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> Context {

    override fun invoke(): Context {
        // A scoped component resolves from its own scope, and any other component falls back to
        // the root scope read through scopeRegistry.
        return (if (component is KoinScopeComponent) component.scope
        else component.getKoin().scopeRegistry.rootScope)
            .get(qualifier, parameters)
    }
}
