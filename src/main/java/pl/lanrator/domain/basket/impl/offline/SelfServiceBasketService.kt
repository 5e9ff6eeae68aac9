/*
 * Database-backed SelfService basket whose availability follows the contractor's self-service flag
 * from the injected UserService, collected eagerly in the given scope so allowed reads
 * synchronously.
 */
package pl.lanrator.domain.basket.impl.offline

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import org.koin.core.component.inject
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.impl.DatabaseBasketService
import pl.lanrator.domain.database.query.PriceServerInfo
import pl.lanrator.domain.user.UserService

internal class SelfServiceBasketService(ownerId: String, contractorId: String, scope: CoroutineScope) :
    DatabaseBasketService(ownerId, contractorId, BasketType.SelfService, scope) {

    /**
     * Resolved by Koin on first access, which happens during construction when _isAllowed is
     * built.
     */
    val user: UserService by inject()

    // Allowed unless the contractor's flags explicitly say otherwise
    private val _isAllowed = user.contractor.map { c -> c?.flags?.isSelfServiceBasketAllowed ?: true }
        .stateIn(scope, SharingStarted.Eagerly, true)

    /**
     * True before the first emission and whenever the contractor or its flags are null.
     */
    override val allowed: Boolean
        get() = _isAllowed.value

    /**
     * Stays empty, so this basket reports no price servers.
     */
    override val priceServerInfo: StateFlow<List<PriceServerInfo>> = MutableStateFlow(emptyList())

}
