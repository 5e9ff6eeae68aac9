/*
 * Registers the basket wiring with Koin, split between root definitions and definitions inside the
 * UserScope scope. Basket services and API repositories are scoped per user, and root factories
 * reach them through getUserScope on every lookup. For an ownerId equal to the not-logged marker,
 * each basket type gets an InMemoryBasketService. Otherwise each type gets an offline service
 * built from the user's ids and a CoroutineScope. Base and SelfService are also wrapped in
 * OnlineBasketService, together with sockets, the hall repository and a BasketApiRepository
 * resolved with the basket type as its parameter.
 */
package pl.lanrator.di

import kotlinx.coroutines.CoroutineScope
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.counting.method.CountingMethod
import pl.lanrator.domain.basket.counting.method.EplCountingMethod
import pl.lanrator.domain.basket.impl.InMemoryBasketService
import pl.lanrator.domain.basket.impl.offline.BaseBasketService
import pl.lanrator.domain.basket.impl.offline.ClickAndCollectBasketService
import pl.lanrator.domain.basket.impl.offline.SelfServiceBasketService
import pl.lanrator.domain.basket.impl.online.OnlineBasketService
import pl.lanrator.domain.basket.repository.BasketApiRepository
import pl.lanrator.domain.basket.repository.BasketApiRepositoryImpl
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.domain.hall.IHallRepository
import pl.lanrator.domain.rest.ApiBasket
import pl.lanrator.domain.rest.ApiBasketClient
import pl.lanrator.domain.rest.ApiSalesRepBasket
import pl.lanrator.domain.sockets.SocketService
import pl.lanrator.domain.user.UserScope
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.user.getUserScope

fun KoinApplication.basketModule(): Module = module {
    single {
        Baskets()
    }
    //Services
    scope<UserScope> {
        // A factory, so each lookup builds a new repository; the caller must pass a BasketType
        // parameter, because basketApiRepository reads it with params.get.
        factory<BasketApiRepository> { params ->
            basketApiRepository(params)
        }
        baseBasketsScope()
    }
    // Resolved from getUserScope on every request, so callers get the UserScope of whichever user
    // scope is current at that moment.
    factory {
        getUserScope().get<UserScope>()
    }
    //Counting methods
    single<CountingMethod>(named(BasketType.Base.id)) {
        EplCountingMethod()
    }
    single<CountingMethod>(named(BasketType.SelfService.id)) {
        EplCountingMethod()
    }
    single<CountingMethod>(named(BasketType.ClickAndCollect.id)) {
        EplCountingMethod()
    }

    // Root-level access to the definitions living in the user scope
    factory<BasketService>(named(BasketType.Base.id)) {
        val userScope = getUserScope()
        userScope.get<BasketService>(named(BasketType.Base.id))
    }
    factory<BasketService>(named(BasketType.SelfService.id)) {
        val userScope = getUserScope()
        userScope.get<BasketService>(named(BasketType.SelfService.id))
    }
    factory<BasketService>(named(BasketType.ClickAndCollect.id)) {
        val userScope = getUserScope()
        userScope.get<BasketService>(named(BasketType.ClickAndCollect.id))
    }
    // The params are forwarded unchanged, so a BasketType given at root level reaches
    // basketApiRepository in the user scope.
    factory<BasketApiRepository> { params ->
        getUserScope().get<BasketApiRepository> { params }
    }
    // The isSalesRepresentative value is read on each resolution; repositories already built keep
    // the ApiBasket chosen when they were created.
    factory<ApiBasket> {
        if (get<UserService>().isSalesRepresentative.value)
            get<ApiSalesRepBasket>()
        else
            get<ApiBasketClient>()
    }
}

/**
 * Scoped definitions are created on first lookup and then reused for the life of that UserScope
 * instance, one per basket type qualifier.
 */
private fun ScopeDSL.baseBasketsScope() {
    scoped<BasketService>(named(BasketType.Base.id)) { baseBasket() }
    scoped<BasketService>(named(BasketType.SelfService.id)) { selfServiceBasket() }
    scoped<BasketService>(named(BasketType.ClickAndCollect.id)) { clickAndCollectBasket() }
}

private val Scope.coroutineScope
    get() = get<CoroutineScope>()
private val Scope.socketService
    get() = get<SocketService>()

/**
 * Supplies the basket type as the factory parameter; for example basketApi(BasketType.SelfService)
 * yields a repository whose basketType is SelfService.
 */
private fun Scope.basketApi(basketType: BasketType) =
    get<BasketApiRepository> { parametersOf(basketType) }

private val Scope.iHallRepository
    get() = get<IHallRepository>()

private fun Scope.baseBasket(): BasketService {
    val userScope = get<UserScope>()
    // A logged-out session gets an in-memory basket that needs no coroutine scope, sockets or API
    // repository.
    return if (userScope.ownerId == "user-not-logged-marker") {
        InMemoryBasketService(
            ownerId = userScope.ownerId,
            contractorId = userScope.contractorId,
            basketType = BasketType.Base,
        )
    } else {
        val basketService = BaseBasketService(
            ownerId = userScope.ownerId,
            contractorId = userScope.contractorId,
            scope = coroutineScope
        )
        // The wrapped offline service and the wrapper receive the same CoroutineScope resolved
        // from this scope.
        OnlineBasketService(
            basketService,
            coroutineScope,
            socketService,
            basketApi(BasketType.Base),
            iHallRepository,
        )
    }
}

private fun Scope.selfServiceBasket(): BasketService {
    val userScope = get<UserScope>()
    return if (userScope.ownerId == "user-not-logged-marker") {
        InMemoryBasketService(
            ownerId = userScope.ownerId,
            contractorId = userScope.contractorId,
            basketType = BasketType.SelfService,
        )
    } else {
        val basketService = SelfServiceBasketService(
            ownerId = userScope.ownerId,
            contractorId = userScope.contractorId,
            scope = coroutineScope
        )
        OnlineBasketService(
            basketService,
            coroutineScope,
            socketService,
            basketApi(BasketType.SelfService),
            iHallRepository,
        )
    }
}

private fun Scope.clickAndCollectBasket(): BasketService {
    val userScope = get<UserScope>()
    return if (userScope.ownerId == "user-not-logged-marker") {
        InMemoryBasketService(
            ownerId = userScope.ownerId,
            contractorId = userScope.contractorId,
            basketType = BasketType.ClickAndCollect,
        )
    } else {
        // Unlike the other two types, the logged-in click-and-collect basket is returned without
        // the OnlineBasketService wrapper, so no socket service or API repository is resolved for
        // it.
        ClickAndCollectBasketService(
            ownerId = userScope.ownerId,
            contractorId = userScope.contractorId,
            scope = coroutineScope
        )
    }
}

/**
 * Builds the repository from two sources: ownerId and contractorId come from the scope's
 * UserScope, while basketType comes from the caller's parameters; all other collaborators are
 * resolved from this scope.
 */
private fun Scope.basketApiRepository(params: ParametersHolder): BasketApiRepository {
    val userScope = get<UserScope>()
    val ownerId = userScope.ownerId
    val contractorId = userScope.contractorId
    val basketType = params.get<BasketType>()

    // ApiBasket is requested with the user's ids as parameters; which implementation answers
    // depends on the sales-rep flag at this moment.
    val apiBasket = get<ApiBasket> {
        parametersOf(userScope.ownerId, userScope.contractorId)
    }

    return BasketApiRepositoryImpl(
        ownerId = ownerId,
        contractorId = contractorId,
        basketType = basketType,
        apiBasket = apiBasket,
        basketApiDao = get(),
        userService = get(),
        basketItemDao = get(),
        basketSelectedDao = get(),
        basketInteractionsDao = get(),
        dbService = get(),
        socketService = get(),
        basketItemWeightedDao = get(),
        basketBudgetItemDao = get(),
        clientBudgetDao = get()
    )
}
