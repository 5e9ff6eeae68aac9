/*
 * Registers ImageLoaderFactoryImpl as the single ImageLoaderFactory, so lookups of Coil's factory
 * interface get this implementation, with two dependencies resolved by type.
 */
package pl.lanrator.di

import coil.ImageLoaderFactory
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import pl.lanrator.domain.coil.ImageLoaderFactoryImpl

fun KoinApplication.coilModule(): Module {
    return module {
        single<ImageLoaderFactory> { ImageLoaderFactoryImpl(get(), get()) }
    }
}
