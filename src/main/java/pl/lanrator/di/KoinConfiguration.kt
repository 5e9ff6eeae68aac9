/*
 * Restarts the Koin container for the app: any running instance is stopped, then a new one is
 * started with the application context and every module, with the preview flag picking stub or
 * real variants. In preview mode it then signs in a stub session right away.
 */
package pl.lanrator.di

import android.content.Context
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.ksp.generated.defaultModule
import pl.lanrator.data.db.UserSession
import pl.lanrator.domain.user.UserScopeService

fun Context.configureKoin(inPreview: Boolean = false) {
    GlobalContext.getOrNull()
    // Koin refuses to start while a global instance already exists, so the old one is stopped
    // first to allow reconfiguration.
    stopKoin()
    GlobalContext.startKoin {
        applicationModule(this@configureKoin)
        modules(
            restModule(inPreview),
            if (inPreview) mockDatabaseModule() else databaseModule(),
            analiticsModule(),
            userModule(inPreview),
            servicesModule(inPreview),
            repositoryModule(),
            coilModule(),
            basketModule(),
            validatorsModule(),
            uiModule(),
            syncModule(inPreview),
            dataKoinModule(),
            socketModule(),
            highlightorModule(),
            pushModule(),
            bannerModule(),
            defaultModule
        )
    }

    // In preview mode a stub session is logged in right away
    if (inPreview) {
        GlobalContext.getOrNull()?.let { koin ->
            runBlocking {
                koin
                    .get<UserScopeService>()
                    .onLogin(
                        UserSession(
                            accessToken = "007",
                        )
                    )
            }
        }
    }
}
