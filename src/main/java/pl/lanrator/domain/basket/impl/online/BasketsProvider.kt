/*
 * Resolves Baskets from Koin each time the function is called, so code can hold this function
 * instead of the instance itself.
 */
package pl.lanrator.domain.basket.impl.online

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.basket.Baskets

class BasketsProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    Function0<Baskets> {
    override fun invoke(): Baskets {
        // Whether repeated calls share one instance depends on how Baskets is declared in Koin.
        return component.get<Baskets>(qualifier = qualifier, parameters = parameters)
    }
}
