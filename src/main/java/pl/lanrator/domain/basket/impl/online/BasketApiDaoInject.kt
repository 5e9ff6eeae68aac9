/*
 * Supplies a BasketApiDao as a function: each invoke asks the Koin component for one with the
 * stored qualifier and parameters, so lookup happens per call, not at construction.
 */
package pl.lanrator.domain.basket.impl.online

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.database.dao.BasketApiDao

class BasketApiDaoInject(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BasketApiDao {

    override fun invoke(): BasketApiDao =
        component.get(qualifier, parameters)
}
