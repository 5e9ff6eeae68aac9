/*
 * Wraps a Koin lookup of AllPromotionsDao in a Function0, so the lookup runs only when invoked.
 * The file-wide opt-in is needed because the root-scope fallback reaches through scopeRegistry,
 * which Koin marks internal.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package pl.lanrator.ui.screens.promotions.allPromotions

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import pl.lanrator.domain.database.dao.AllPromotionsDao

// Resolves from the component's own scope when it has one, otherwise from the root scope.
class AllPromotionsDaoProvider(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<AllPromotionsDao?> {
    /**
     * The Function0 type allows null, but invoke returns non-null: a missing definition makes
     * Koin's get throw instead. Qualifier and parameters pass through unchanged.
     */
    override fun invoke(): AllPromotionsDao = if (component is KoinScopeComponent) component.scope.get(
        AllPromotionsDao::class,
        qualifier,
        parameters
    ) else component.getKoin().scopeRegistry.rootScope.get(AllPromotionsDao::class, qualifier, parameters)
}
