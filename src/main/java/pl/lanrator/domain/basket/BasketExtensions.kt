/*
 * Turns a flow of basket services into a flow that is true while the current service reports the
 * basket as UNAVAILABLE.
 */
package pl.lanrator.domain.basket

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import pl.lanrator.data.basket.api.BasketStatus
import pl.lanrator.domain.basket.service.BasketService

/**
 * Starts as false and is shared eagerly in GlobalScope, so it keeps collecting for the life of the
 * process.
 */
fun StateFlow<BasketService>.isLostConnectionWithServer(): StateFlow<Boolean> =
    this
        .map { it.basketStatus.value == BasketStatus.UNAVAILABLE }
        .stateIn(GlobalScope, SharingStarted.Eagerly, false)
