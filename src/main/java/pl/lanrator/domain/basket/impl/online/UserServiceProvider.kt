/*
 * Resolves UserService from the Koin container whenever the function is invoked, using the
 * qualifier and parameter source given at construction.
 */
package pl.lanrator.domain.basket.impl.online

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.user.UserService

class UserServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    Function0<UserService> {
    override fun invoke(): UserService {
        // The parameters lambda is passed on to Koin, not invoked by this class.
        return component.get<UserService>(qualifier = qualifier, parameters = parameters)
    }
}
