/*
 * Declares the Koin definitions for the hall and coupon repositories. Each interface is bound to a
 * singleton whose builder function resolves every constructor dependency from the Koin scope, so
 * those DAOs, API clients and services must be declared in some loaded module.
 */
package pl.lanrator.di

import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import pl.lanrator.data.coupon.CouponRepository
import pl.lanrator.data.hallSelector.HallRepository
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.coupon.ICouponRepository
import pl.lanrator.domain.database.dao.CouponDashboardDao
import pl.lanrator.domain.database.dao.CouponListDao
import pl.lanrator.domain.database.dao.CouponOfflineDao
import pl.lanrator.domain.hall.IHallRepository
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService

/**
 * Registers the hall and coupon repositories as singletons.
 */
internal fun declareRepositoryDefinitions(module: Module) {
    // Koin runs this lambda on the first request for IHallRepository and caches the result; `this`
    // is the resolving scope and `it` holds the caller's parameters.
    module.single<IHallRepository> { buildHallRepository(scope = this, params = it) }
    module.single<ICouponRepository> { buildCouponRepository(scope = this, params = it) }
}

private fun buildHallRepository(scope: Scope, params: ParametersHolder): IHallRepository =
    HallRepository(
        hallDao = scope.get(),
        apiHalina = scope.get()
    )

/**
 * The arguments are positional, so each explicit type argument must match the constructor
 * parameter at that position. A type with no definition makes scope.get throw when the repository
 * is first resolved.
 */
private fun buildCouponRepository(scope: Scope, params: ParametersHolder): ICouponRepository =
    CouponRepository(
        scope.get<ApiSync>(),
        scope.get<Baskets>(),
        scope.get<ConnectivityService>(),
        scope.get<CouponOfflineDao>(),
        scope.get<CouponDashboardDao>(),
        scope.get<CouponListDao>(),
        scope.get<UserService>(),
        scope.get<AnaliticsService>()
    )

/** Koin module for repositories. */
fun KoinApplication.repositoryModule() =
    module { declareRepositoryDefinitions(this) }
