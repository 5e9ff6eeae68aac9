/*
 * Resolves a DailyOccasionsDao from Koin on each invoke, passing on the stored qualifier and lazy
 * parameters.
 */
@file:OptIn(KoinInternalApi::class)

package pl.lanrator.ui.screens.offer.filters

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.database.dao.DailyOccasionsDao

class DailyOccasionsDaoFactory(
	private val component: KoinComponent,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?
) : Function0<DailyOccasionsDao> {
	override fun invoke(): DailyOccasionsDao {
		// A scoped component resolves from its own scope; a plain KoinComponent has none, so the
		// lookup falls back to the root scope.
		val componentScope = if (component is KoinScopeComponent) {
			component.scope
		} else {
			component.getKoin().scopeRegistry.rootScope
		}
		return componentScope.get(DailyOccasionsDao::class, qualifier, parameters)
	}
}
