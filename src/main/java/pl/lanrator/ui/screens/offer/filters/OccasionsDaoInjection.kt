/*
 * Supplies a DailyOccasionsDao from Koin as a plain function, resolving it anew on each call with
 * the stored qualifier and parameters.
 */
@file:OptIn(KoinInternalApi::class)

package pl.lanrator.ui.screens.offer.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.database.dao.DailyOccasionsDao

class OccasionsDaoInjection(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DailyOccasionsDao {
    /**
     * A scoped component resolves from its own scope; any other component resolves from the Koin
     * root scope.
     */
    override fun invoke(): DailyOccasionsDao =
        (if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(DailyOccasionsDao::class, qualifier, parameters)
}
