/*
 * Registers the validators as Koin singletons. ManualInputValidator's four dependencies are
 * resolved by type when it is first requested, so the order of these declarations does not matter.
 */
package pl.lanrator.di

import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import pl.lanrator.domain.validation.EanCodeValidator
import pl.lanrator.domain.validation.ManualInputValidator
import pl.lanrator.domain.validation.PriceCodeValidator
import pl.lanrator.domain.validation.SelfServiceCodeValidator
import pl.lanrator.domain.validation.WeightedProductCodeValidator

fun KoinApplication.validatorsModule(): Module = module {
    single { EanCodeValidator() }
    single { SelfServiceCodeValidator() }
    single { PriceCodeValidator() }
    single { ManualInputValidator(get(), get(), get(), get()) }
    single { WeightedProductCodeValidator() }
}
