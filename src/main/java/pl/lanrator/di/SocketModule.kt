/*
 * Wires the real-time socket layer into Koin for each user session. Inside each UserScope, four
 * handlers are created on demand: a SignalR and an EPLCart handler for the DELIVERY channel and
 * for the HALL channel. Each handler is bound to SocketHandler, and the scoped SocketServiceImpl
 * collects all of them through getAll(). Outside the scope, a factory reaches into the user scope
 * for that service.
 */
package pl.lanrator.di

import org.koin.core.KoinApplication
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import org.koin.dsl.module
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.sockets.EPLCart.EPLCartSocketHandler
import pl.lanrator.domain.sockets.SocketHandler
import pl.lanrator.domain.sockets.SocketService
import pl.lanrator.domain.sockets.SocketServiceImpl
import pl.lanrator.domain.sockets.signalR.SignalRSocketHandler
import pl.lanrator.domain.user.UserScope
import pl.lanrator.domain.user.getUserScope

/**
 * createdAtStart = false keeps this module's definitions from being built eagerly when Koin
 * starts.
 */
fun KoinApplication.socketModule() = module(createdAtStart = false) {
    scope<UserScope> {
        registerSocketBeans()
    }

    // Resolves the socket service from the current user's scope
    factory<SocketService> { createUserSocketService() }
}

private fun ScopeDSL.registerSocketBeans() {
    // The named qualifier separates the DELIVERY and HALL instances of the same handler type. bind
    // adds SocketHandler as a second type, so getAll in buildSocketService sees all four handlers.
    scoped(named(SalesChannelType.DELIVERY)) { createDeliverySignalRSocketHandler() }.bind(SocketHandler::class)
    scoped(named(SalesChannelType.HALL)) { createHallSignalRSocketHandler() }.bind(SocketHandler::class)
    scoped(named(SalesChannelType.DELIVERY)) { createDeliveryEplCartSocketHandler() }.bind(SocketHandler::class)
    scoped(named(SalesChannelType.HALL)) { createHallEplCartSocketHandler() }.bind(SocketHandler::class)
    // Scoped, so one SocketServiceImpl exists per UserScope and uses that scope's handlers.
    scoped { createSocketService() }
}

private fun Scope.createDeliverySignalRSocketHandler(): SignalRSocketHandler = buildDeliverySignalRSocketHandler()

private fun Scope.createHallSignalRSocketHandler(): SignalRSocketHandler = buildHallSignalRSocketHandler()

private fun Scope.createDeliveryEplCartSocketHandler(): EPLCartSocketHandler = buildDeliveryEplCartSocketHandler()

private fun Scope.createHallEplCartSocketHandler(): EPLCartSocketHandler = buildHallEplCartSocketHandler()

private fun Scope.createSocketService(): SocketService = buildSocketService()

private fun Scope.createUserSocketService(): SocketService = buildUserSocketService()

private fun Scope.buildDeliverySignalRSocketHandler(): SignalRSocketHandler {
    // contractorId is read from the enclosing UserScope, so each handler is tied to that user's
    // contractor. The other get() arguments are resolved by parameter type.
    val userScope = get<UserScope>()
    return SignalRSocketHandler(
        userScope.contractorId,
        get(),
        get(),
        SalesChannelType.DELIVERY,
        get()
    )
}

private fun Scope.buildHallSignalRSocketHandler(): SignalRSocketHandler {
    val userScope = get<UserScope>()
    return SignalRSocketHandler(
        userScope.contractorId,
        get(),
        get(),
        SalesChannelType.HALL,
        get()
    )
}

private fun Scope.buildDeliveryEplCartSocketHandler(): EPLCartSocketHandler {
    val userScope = get<UserScope>()
    return EPLCartSocketHandler(
        userScope.contractorId,
        get(),
        get(),
        SalesChannelType.DELIVERY,
        get()
    )
}

private fun Scope.buildHallEplCartSocketHandler(): EPLCartSocketHandler {
    val userScope = get<UserScope>()
    return EPLCartSocketHandler(
        userScope.contractorId,
        get(),
        get(),
        SalesChannelType.HALL,
        get()
    )
}

/**
 * getAll() gathers every SocketHandler-bound definition of the scope, here four. A handler
 * registered without bind would be left out.
 */
private fun Scope.buildSocketService(): SocketService = SocketServiceImpl(
    scope = get(),
    handlers = getAll(),
    applicationService = get(),
    connectivityService = get(),
    baskets = get(),
    hallService = get()
)

/**
 * Resolves SocketService from the scope that getUserScope returns rather than from the root scope,
 * where only this factory is declared.
 */
private fun Scope.buildUserSocketService(): SocketService = getUserScope().get()
