/*
 * Tracks which basket type is selected and exposes the matching BasketService and its value as
 * flows. The selection lives in the type state flow. The active flow combines type with the user
 * scope, saves the type through userSettingsDao and resolves the service with get. The value flow
 * follows whichever service is active. requestType and enterType change the type only when the
 * target basket is allowed; otherwise they send CannotChangeBasketNotAllowed on the effects
 * channel.
 */
package pl.lanrator.domain.basket

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.domain.database.dao.UserSettingsDao
import pl.lanrator.domain.user.UserScopeService
import pl.lanrator.ui.screens.dashboard.tutorialQueue.config.ChangePriceMessageConfig

class Baskets: KoinComponent {
    private val userSettingsDao by inject<UserSettingsDao>()

    private val userScopeService by inject<UserScopeService>()

    val requestRunWithRecalculate = MutableStateFlow(false)
    val requestRunWithRecalculateWhenBasketChanges = MutableStateFlow(false)
    val type = MutableStateFlow(BasketType.Base)
    /**
     * A default Channel has no buffer, so send suspends until effects is collected, and each send
     * below runs inside a launched coroutine.
     */
    private val _effects = Channel<Effect>()
    val effects: Flow<Effect> = _effects.receiveAsFlow()

    /**
     * Both flows are built on first access and then collect eagerly in GlobalScope from that point
     * on.
     */
    val active by lazy { buildActiveStateFlow() }
    val value by lazy { buildValueStateFlow() }
    val base get() = get(BasketType.Base)
    val selfService get() = get(BasketType.SelfService)

    /**
     * Returns the type in effect after the call: the requested one if allowed, otherwise the
     * unchanged current type.
     */
    fun requestType(requested: BasketType): BasketType {
        ChangePriceMessageConfig.afterSync.value = true

        if (get(requested).allowed) {
            this.type.value = requested
        } else {
            GlobalScope.launch {
                _effects.send(Effect.CannotChangeBasketNotAllowed(requested))
            }
        }
        return this.type.value
    }
    fun setBasketFromSettings() {
        runBlocking {
            // Blocks the calling thread while reading settings; missing settings or a null
            // lastBasketType give Base.
            type.update {

                val userSettings = userSettingsDao.get()
                userSettings?.lastBasketType ?: BasketType.Base
            }
        }
    }
    /**
     * Unlike requestType, a refused basket switches to the other one, but inside a launched
     * coroutine, so the returned value can still be the old type.
     */
    fun enterType(entered: BasketType): BasketType {
        if (this[entered].allowed) {
            this.type.value = entered
        } else {
            // Not allowed: fall back to the other basket and report it
            GlobalScope.launch {
                if (entered == BasketType.Base) {
                    this@Baskets.type.value = BasketType.SelfService
                } else {
                    this@Baskets.type.value = BasketType.Base
                }
                _effects.send(Effect.CannotChangeBasketNotAllowed(entered))
            }
        }
        return this.type.value
    }

    private fun buildActiveStateFlow(): StateFlow<BasketService> {
        // Re-runs on each type change and each user scope emission, then saves the type. For
        // example, choosing SelfService stores SelfService and yields the SelfService service.
        return type.combine(userScopeService.scope) { type, _ ->
            userSettingsDao.update(type)
            this[BasketType.Base]
            this[BasketType.SelfService]
            this[type]
        }.stateIn(
            scope = GlobalScope,
            started = SharingStarted.Eagerly,
            initialValue = base,
        )
    }

    private fun buildValueStateFlow(): StateFlow<BasketValue> {
        // transformLatest stops collecting the previous service's value once active emits a new
        // service.
        return active.transformLatest { basketService ->
            emitAll(basketService.value)
        }.stateIn(
            scope = GlobalScope,
            started = SharingStarted.Eagerly,
            initialValue = BasketValue(),
        )
    }

    @OptIn(KoinInternalApi::class)
    operator fun get(type: BasketType): BasketService {
        val qualifier = named(type.id)
        // Baskets implements only KoinComponent, so this always resolves the root scope.
        val scope = when (this) {
            is KoinScopeComponent -> scope
            else -> getKoin().scopeRegistry.rootScope
        }
        return scope.get(qualifier = qualifier)
    }
}
