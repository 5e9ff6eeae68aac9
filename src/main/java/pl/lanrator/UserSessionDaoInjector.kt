/*
 * Resolves UserSessionDao from Koin on each invoke. It searches the component's own scope when the
 * component is a KoinScopeComponent and the root scope otherwise, using the given qualifier and
 * parameter function.
 */
package pl.lanrator


import org.koin.core.component.KoinComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import pl.lanrator.domain.database.dao.UserSessionDao

@OptIn(KoinInternalApi::class)
internal class UserSessionDaoInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> UserSessionDao {
    override fun invoke(): UserSessionDao {

        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            // Reaching the root scope needs the internal scope registry, which is why the class
            // opts in.
            component.getKoin().scopeRegistry.rootScope
        }
        return scope.get(UserSessionDao::class, qualifier, parameters)
    }
}
