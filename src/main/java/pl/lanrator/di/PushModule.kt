/*
 * Koin module that wires the push repository and push service as singletons, both running their
 * coroutines in GlobalScope.
 */
package pl.lanrator.di

import kotlinx.coroutines.GlobalScope
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import pl.lanrator.domain.push.PushRepository
import pl.lanrator.domain.push.PushRepositoryImpl
import pl.lanrator.domain.push.PushService

fun KoinApplication.pushModule(): Module = module {
    single<PushRepository> {
        PushRepositoryImpl(
            scope = GlobalScope,
            apiPush = get(),
            apiHurt = get(),
            userService = get(),
            pushDao = get(),
            connectivityService = get()
        )
    }

    // createdAtStart builds the service as soon as Koin starts, and the bind also registers it
    // under OnUserChangeTask.
    single(createdAtStart = true) {
        PushService(
            GlobalScope,
            pushRepository = get(),
            userService = get()
        )
    } bind OnUserChangeTask::class
}
