/*
 * Turns a Koin resolution of SyncService into a plain function, so the service is looked up each
 * time it is invoked rather than captured once.
 */
package pl.lanrator.domain.basket.impl.online

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.synchronization.SyncService

class SyncServiceProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) :
    Function0<SyncService> {
    override fun invoke(): SyncService {
        // Qualifier and parameters are forwarded to Koin unchanged.
        return component.get<SyncService>(qualifier = qualifier, parameters = parameters)
    }
}
