/*
 * Builds the Koin module for analytics: four wrapper implementations become singletons registered
 * under their own interface and also under AnaliticsHandler, next to AnaliticsService,
 * ChangeBasketTypeEventService and InteractionsService. Only InteractionsService is built when the
 * module loads, running on GlobalScope; the others are built on first request, with each get()
 * resolved by type from the loaded modules.
 */
package pl.lanrator.di

import kotlinx.coroutines.GlobalScope
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module
import pl.lanrator.domain.analitics.AnaliticsHandler
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.analitics.ChangeBasketTypeEventService
import pl.lanrator.domain.analitics.handlers.crashlytics.CrashlyticsWrapper
import pl.lanrator.domain.analitics.handlers.crashlytics.CrashlyticsWrapperImpl
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.firebase.FirebaseAnaliticsWrapperImpl
import pl.lanrator.domain.analitics.handlers.historic.RecentEventsWrapper
import pl.lanrator.domain.analitics.handlers.historic.RecentEventsWrapperImpl
import pl.lanrator.domain.analitics.handlers.interactions.InteractionsAnaliticsWrapper
import pl.lanrator.domain.analitics.handlers.interactions.InteractionsAnaliticsWrapperImpl
import pl.lanrator.domain.analitics.handlers.interactions.InteractionsService

fun KoinApplication.analiticsModule(): Module {
    return module {
        // Binding to AnaliticsHandler as well makes this same instance one of the handlers
        // registered under that shared type.
        single { RecentEventsWrapperImpl(get(), get()) } binds arrayOf(RecentEventsWrapper::class, AnaliticsHandler::class)
        single { FirebaseAnaliticsWrapperImpl(get()) } binds arrayOf(FirebaseAnaliticsWrapper::class, AnaliticsHandler::class)

        // Created eagerly when the module is loaded
        single(createdAtStart = true) { InteractionsService(GlobalScope, get(), get(), get()) }

        single { InteractionsAnaliticsWrapperImpl(get()) } binds arrayOf(InteractionsAnaliticsWrapper::class, AnaliticsHandler::class)
        single { CrashlyticsWrapperImpl() } binds arrayOf(CrashlyticsWrapper::class, AnaliticsHandler::class)
        single { AnaliticsService() }
        // The four dependencies must be resolvable by type from the loaded modules, or creation
        // fails when this singleton is first requested.
        single { ChangeBasketTypeEventService(get(), get(), get(), get()) }
    }
}
