/*
 * Builds a Koin module with one OfferRepositoryImpl singleton, registered under that class only;
 * its four constructor arguments are resolved by type on first use.
 */
package pl.lanrator.di

import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import pl.lanrator.data.offer.OfferRepositoryImpl

fun KoinApplication.dataKoinModule(): Module {
    return module {
        single { OfferRepositoryImpl(get(), get(), get(), get()) }
    }
}
