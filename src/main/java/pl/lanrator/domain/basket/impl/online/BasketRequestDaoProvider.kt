/*
 * Gives callers a function that resolves BasketRequestDao from Koin at call time, using the stored
 * qualifier and parameter source.
 */
package pl.lanrator.domain.basket.impl.online

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.database.dao.BasketRequestDao

class BasketRequestDaoProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    Function0<BasketRequestDao> {
    override fun invoke(): BasketRequestDao {
        // The parameters lambda is handed to Koin rather than called here.
        return component.get<BasketRequestDao>(qualifier = qualifier, parameters = parameters)
    }
}
