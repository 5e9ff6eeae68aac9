package pl.lanrator.ui.screens.orderHistory.filters

import android.content.Context
import app.helpers.CommonHelpers
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ContextInject(
    val component: KoinComponent,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?,
) : () -> Context {

    /**
     * Scoped components resolve from their own scope; others fall back to the root scope, so a
     * scoped Context overrides the global one.
     */
    override fun invoke(): Context {
        return (if (component is KoinScopeComponent) component.scope
        else CommonHelpers.getRootScope2(component))
            .get(qualifier, parameters)
    }
}
