/*
 * Declares the Koin definitions for user-related services: singletons for users, favorites,
 * filters and redirection, plus cleanup tasks that are also registered as OnUserChangeTask. The
 * inPreview flag reaches only UserServiceImpl. Definitions in the UserScope block are created once
 * per scope instance, not once per application.
 */
package pl.lanrator.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.core.KoinApplication
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.CleanBasketOnUserChange
import pl.lanrator.domain.database.DbService
import pl.lanrator.domain.database.dao.BasketSelectedDao
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.domain.database.dao.FavoriteDao
import pl.lanrator.domain.database.dao.FilterStorageDao
import pl.lanrator.domain.database.dao.HallDao
import pl.lanrator.domain.database.dao.UserLoginInfoDao
import pl.lanrator.domain.database.dao.UserRankTypeDao
import pl.lanrator.domain.database.dao.UserSessionDao
import pl.lanrator.domain.favorite.FavoriteService
import pl.lanrator.domain.favorite.FavoriteServiceImpl
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.filters.FilterServiceImpl
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.user.UserInteractions
import pl.lanrator.domain.user.UserScope
import pl.lanrator.domain.user.UserScopeService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.user.UserServiceImpl
import pl.lanrator.domain.user.tasks.CleanUpOnUserChange
import pl.lanrator.ui.components.navigation.LeobizRedirector
import pl.lanrator.ui.screens.promotions.components.PromotionFilterService

fun KoinApplication.userModule(inPreview: Boolean) = module {

    // createdAtStart makes Koin build this eagerly at startup, so every DAO and service it
    // requests must be resolvable then, not on first use.
    single<UserService>(createdAtStart = true) { UserServiceImpl(get<UserSessionDao>(), get<ContractorDao>(), get<HallDao>(), get<UserLoginInfoDao>(), get<UserRankTypeDao>(), get<AnaliticsService>(), get<ApplicationService>(), inPreview) }

    single { UserInteractions() }

    // The extra bind exposes this instance under OnUserChangeTask while it stays resolvable as its
    // concrete class.
    single { CleanUpOnUserChange(get<DbService>(), get<Baskets>()) } bind OnUserChangeTask::class

    single<FavoriteService> { FavoriteServiceImpl(get<FavoriteDao>(), get<UserService>(), get<Baskets>()) }

    // A one-element binds array acts like bind, so this instance is reachable as both
    // FilterService and OnUserChangeTask.
    single<FilterService> { FilterServiceImpl(get<FilterStorageDao>(), get<UserService>()) } binds arrayOf(OnUserChangeTask::class)

    single { CleanBasketOnUserChange(get<BasketSelectedDao>()) } bind OnUserChangeTask::class

    single { PromotionFilterService(get()) }
    // Each untyped get() takes its type from the constructor parameter at its position.
    single { LeobizRedirector(get(), get(), get(), get()) }

    single(createdAtStart = true) { UserScopeService(get<UserSessionDao>()) } bind OnUserChangeTask::class

    scope<UserScope>{
        // id is the enclosing scope's identifier, so each scope instance holds its own UserScope.
        scoped { UserScope(id) }
        // Each scope instance gets a separate Job on the IO dispatcher, so coroutines in one scope
        // share no parent with another's.
        scoped { CoroutineScope(Job() + Dispatchers.IO) }
    }
}
