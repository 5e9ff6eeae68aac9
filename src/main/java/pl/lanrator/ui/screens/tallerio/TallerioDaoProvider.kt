/*
 * Looks up a TallerioDao in Koin on each call, so code that holds this function fetches the DAO at
 * the moment it needs it.
 */
package pl.lanrator.ui.screens.tallerio

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import pl.lanrator.domain.database.dao.TallerioDao

class TallerioDaoProvider(
	private val component: KoinComponent,
	private val qualifier: Qualifier?,
	private val parameters: (ParametersDefinition)?,
) : () -> TallerioDao {
	@OptIn(KoinInternalApi::class)
	override fun invoke(): TallerioDao =
		if (component is KoinScopeComponent) {
			component.scope
		} else {
			// Components with their own scope resolve from that scope; all others use the root
			// scope.
			component.getKoin().scopeRegistry.rootScope
		}.get<TallerioDao>(qualifier, parameters)
}
