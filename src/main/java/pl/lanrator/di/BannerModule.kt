/*
 * Builds a Koin module holding one BannerCacheService, the same instance for every component that
 * requests it.
 */
package pl.lanrator.di

import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import pl.lanrator.domain.services.BannerCacheService

fun KoinApplication.bannerModule(): Module {
    return module {
        single { BannerCacheService() }
    }
}
